package install;

import com.fuiou.pay.http.model.AllInstalRateRes;
import com.fuiou.pay.sdk.FUPayParamModel;

/** The instalment pay form: the order, the chosen plan, the card and what was typed. */
public class InstallInfo {
    /** The order being paid. */
    public FUPayParamModel payModel;
    /** Card number without spaces, holder name, ID number, the bank's phone number, SMS code. */
    public String cardNo;
    public String userName;
    public String certNo;
    public String mobile;
    public String smsCode;
    /** The chosen instalment plan. */
    public AllInstalRateRes.RateListBean instalPlan;
    /** The card's bank (institution code and name) from its BIN answer. */
    public String insCd;
    public String cardName;
}
