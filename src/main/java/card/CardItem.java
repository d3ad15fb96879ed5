package card;

import java.io.Serializable;

/** A card the payer has used before, as the pay server lists it with an order (AllOrderRes.card_list). */
public class CardItem implements Serializable {
    /** The card number, masked but for the last four digits. */
    public String card_no;
    /** The bank's name. */
    public String card_nm;
}
