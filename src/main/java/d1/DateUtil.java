package d1;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

/**
 * Ids for stored beans and the current time as text.
 */
public class DateUtil {

    public static String newId() {
        return UUID.randomUUID().toString();
    }

    public static String format(SimpleDateFormat format) {
        return format.format(new Date());
    }
}
