package formatter;

/**
 * Makes the address line shown for a picked area: the names one after another with no separator
 * ("广东省深圳市南山区"), null parts left out.
 */
public class CityPickerFormatter {

    public String format(String province, String city, String district) {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{province, city, district}) {
            if (part != null) {
                text.append(part);
            }
        }
        return text.toString();
    }
}
