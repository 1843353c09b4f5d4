// Stand-in for Material's date picker adapter `c`, compile-only for NextMonthListener: its calendar
// constraints (c), their start month (r) and that month's first day (r).
package com.google.android.material.datepicker;

import java.util.Calendar;

public final class c {
    public final Constraints c;

    public c(Calendar start) {
        c = new Constraints(start);
    }

    public static final class Constraints {
        public final Month r;

        Constraints(Calendar start) {
            r = new Month(start);
        }
    }

    public static final class Month {
        public final Calendar r;

        Month(Calendar first) {
            r = first;
        }
    }
}
