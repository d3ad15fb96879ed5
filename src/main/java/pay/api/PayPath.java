package pay.api;

/** The pay server's path for each request type PayNetwork sends, relative to DeviceInfo.getBaseUrl(). */
public class PayPath {

    public static String of(int type) {
        switch (type) {
            case 1:
                return "gateway/order";        // the cashier's order: pay modes and saved cards
            case 2:
                return "gateway/query";        // the order's pay state
            case 3:
                return "gateway/pay";
            case 4:
                return "gateway/quick/sms";    // quick pay: the card holder's details, sends the SMS code
            case 5:
                return "gateway/quick/confirm";
            case 6:
                return "gateway/quick/bind";   // whether the card is already bound, with its holder
            case 8:
                return "gateway/card/bin";
            case 11:
                return "gateway/instal/sms";
            case 15:
                return "gateway/instal/bind";
            case 16:
                return "gateway/quick/order";  // quick pay through the bank's own page
            default:
                throw new IllegalArgumentException("unknown pay request type " + type);
        }
    }
}
