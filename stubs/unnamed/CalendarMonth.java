// Stand-in for Material's Month: a month from a calendar.
package unnamed;

import java.util.Calendar;

public final class CalendarMonth {
    public final int year;
    public final int month;

    public CalendarMonth(Calendar calendar) {
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
    }
}
