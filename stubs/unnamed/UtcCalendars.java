// Stand-in for Material's UtcDates: a UTC copy of a calendar.
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public final class UtcCalendars {
    public static Calendar calendarOf(Calendar source) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(source.getTimeInMillis());
        return calendar;
    }
}
