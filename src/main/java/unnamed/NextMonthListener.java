/*
 * Click handler that moves a month-paged calendar forward by one page.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.datepicker.MonthsPagerAdapter;

import java.util.Calendar;

public final class NextMonthListener implements View.OnClickListener {
    public final MonthsPagerAdapter picker;
    public final CalendarPagerFragment owner;

    public NextMonthListener(CalendarPagerFragment fragment, MonthsPagerAdapter picker) {
        this.owner = fragment;
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        // The target is the page after the first visible one. On the last page the bounds check
        // fails and nothing changes.
        int position = ((LinearLayoutManager) this.owner.recyclerView.getLayoutManager()).findFirstVisibleItemPosition() + 1;
        if (position < this.owner.recyclerView.getAdapter().getItemCount()) {
            // Months are counted from the constraints' first month, so a page index equals the
            // number of months after that start.
            Calendar calendar = UtcCalendars.calendarOf(this.picker.calendarConstraints.start.firstOfMonth);
            // This adds position months. For example, January plus 3 gives April.
            calendar.add(Calendar.MONTH, position);
            this.owner.setCurrentMonth(new CalendarMonth(calendar));
        }
    }
}
