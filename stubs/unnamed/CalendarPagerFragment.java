// Stand-in for Material's MaterialCalendar fragment: its month pager and current month.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class CalendarPagerFragment {
    public RecyclerView recyclerView;
    public CalendarMonth currentMonth;

    public void setCurrentMonth(CalendarMonth month) {
        currentMonth = month;
    }
}
