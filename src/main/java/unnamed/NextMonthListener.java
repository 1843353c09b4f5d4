package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Calendar;

public final class NextMonthListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.c picker;
    public final CalendarPagerFragment owner;

    public NextMonthListener(CalendarPagerFragment fragment, com.google.android.material.datepicker.c picker) {
        this.owner = fragment;
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        int position = ((LinearLayoutManager) this.owner.recyclerView.getLayoutManager()).findFirstVisibleItemPosition() + 1;
        // Does nothing once position reaches the adapter's item count.
        if (position < this.owner.recyclerView.getAdapter().getItemCount()) {
            Calendar calendar = UtcCalendars.calendarOf(this.picker.c.r.r);
            // Field 2 is Calendar.MONTH, so this adds position months. For example, January plus 3
            // gives April.
            calendar.add(2, position);
            this.owner.setCurrentMonth(new CalendarMonth(calendar));
        }
    }
}
