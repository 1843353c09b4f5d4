// Stand-in for Material's date picker MonthsPagerAdapter, compile-only for NextMonthListener: its
// calendar constraints, their start month and that month's first day.
package com.google.android.material.datepicker;

import java.util.Calendar;

public final class MonthsPagerAdapter {
    public final CalendarConstraints calendarConstraints;

    public MonthsPagerAdapter(Calendar start) {
        calendarConstraints = new CalendarConstraints(start);
    }

    public static final class CalendarConstraints {
        public final Month start;

        CalendarConstraints(Calendar start) {
            this.start = new Month(start);
        }
    }

    public static final class Month {
        public final Calendar firstOfMonth;

        Month(Calendar first) {
            firstOfMonth = first;
        }
    }
}
