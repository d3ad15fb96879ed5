/*
 * Shows each entry of rateList as a plain TextView cell whose text is its instal_num followed by
 * "期". The cell at selectedPosition is drawn as selected. A tap while checked is true stores the
 * new position, redraws the list and passes the bean to rateListener. Callers fill rateList and
 * set checked and rateListener directly through the public fields.
 */
package pay.bank.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fuiou.pay.http.model.AllInstalRateRes;

import java.util.ArrayList;
import java.util.List;

/** The instalment plans of the instalment pay mode, one cell each ("N期"); a tap picks one. */
public class InstallRateAdapter extends BaseAdapter {

    public interface InstallRateListener {
        void onRateSelected(AllInstalRateRes.RateListBean bean);
    }

    public Context context;
    /** Whether the instalment pay mode is the chosen one: only then can a plan be picked. */
    public boolean checked;
    public List<AllInstalRateRes.RateListBean> rateList = new ArrayList<>();
    public InstallRateListener rateListener;
    /** The picked plan's position; -1 for none. */
    public int selectedPosition = -1;

    public InstallRateAdapter(Context context, boolean checked) {
        this.context = context;
        this.checked = checked;
    }

    @Override
    public int getCount() {
        return rateList.size();
    }

    @Override
    public Object getItem(int position) {
        return rateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; any other view is replaced by a
        // new cell. The padding is in raw pixels and is set again on every bind.
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        cell.setPadding(16, 16, 16, 16);
        final AllInstalRateRes.RateListBean bean = rateList.get(position);
        cell.setText(bean.instal_num + "期");
        // Recomputed on every bind, so a recycled cell does not keep the highlight of the row it
        // showed before.
        cell.setSelected(position == selectedPosition);
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checked) {
                    return;
                }
                selectedPosition = position;
                // Redraws every cell, so the cell picked before loses its selected state. For
                // example, going from position 1 to position 3 clears the highlight on row 1.
                notifyDataSetChanged();
                if (rateListener != null) {
                    rateListener.onRateSelected(bean);
                }
            }
        });
        return cell;
    }
}
