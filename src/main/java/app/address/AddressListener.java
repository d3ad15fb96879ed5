package app.address;

/**
 * Told the area picked in the city picker: province, city and district (the last is null when the
 * picker shows two levels), and the line the picker's formatter made of them.
 */
public interface AddressListener {

    void onAddressPicked(String province, String city, String district, String text);
}
