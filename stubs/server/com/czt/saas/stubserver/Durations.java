// Part of the stand-in backend (see StubServer): the length of a leave or overtime the attendance
// screens ask for (calls rule "compute": "duration"), from startDt to endDt as the app writes them:
// dates ("2020-01-06") count whole days, both ends included; "2020-01-06 上午/下午" half days;
// date and time ("2020-01-06 18:00[:00]") hours, to two places.
package com.czt.saas.stubserver;

import com.google.gson.JsonPrimitive;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

final class Durations {
    private Durations() {
    }

    static JsonPrimitive compute(JsonObject p) {
        String start = StubServer.str(p, "startDt").trim(), end = StubServer.str(p, "endDt").trim();
        try {
            BigDecimal length;
            if (start.matches("\\d{4}-\\d{2}-\\d{2}( 上午| 下午)?")) {
                long days = (date("yyyy-MM-dd", end.substring(0, 10)) - date("yyyy-MM-dd", start.substring(0, 10))) / 86_400_000L;
                if (start.length() == 10) {
                    length = BigDecimal.valueOf(days + 1);
                } else {
                    long halves = days * 2 + (end.endsWith("下午") ? 1 : 0) - (start.endsWith("下午") ? 1 : 0) + 1;
                    length = BigDecimal.valueOf(halves).divide(BigDecimal.valueOf(2));
                }
            } else {
                String pattern = start.length() > 16 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH:mm";
                length = BigDecimal.valueOf(date(pattern, end) - date(pattern, start)).divide(BigDecimal.valueOf(3_600_000L), 2, RoundingMode.HALF_UP);
            }
            return new JsonPrimitive(length.signum() <= 0 ? "0" : length.stripTrailingZeros().toPlainString());
        } catch (ParseException | StringIndexOutOfBoundsException e) {
            return new JsonPrimitive("0");
        }
    }

    private static long date(String pattern, String value) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.ROOT).parse(value).getTime();
    }
}
