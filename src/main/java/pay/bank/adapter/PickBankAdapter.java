/*
 * Builds a list of payment modes that opens AddBankActivity when any row is tapped. It keeps no
 * selection state. Each bind sets the name, a Glide-loaded paymodeLogo, an optional description
 * and the discount text on a row. Rows come from paymodes, which starts empty and is filled from
 * outside the class.
 */
package pay.bank.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.fuiou.pay.http.model.AllOrderRes;
import com.fuiou.pay.lib.bank.activity.AddBankActivity;
import com.fuiou.pay.utils.LogUtils;
import com.evsaro.android.dd.expansion.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.engine.GlideException;

/**
 * 选择银行lab
 */
public class PickBankAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, as the Glide context and to launch AddBankActivity.
     */
    public Context context;
    /**
     * getCount treats null as empty, but getView calls size() on it directly.
     */
    public List<AllOrderRes.PaymodeListBean> paymodes;

    public PickBankAdapter(Context context) {
        this.context = context;
        this.paymodes = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return paymodes == null ? 0 : paymodes.size();
    }

    @Override
    public Object getItem(int i) {
        return paymodes == null ? null : paymodes.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // Inflates once per new row and caches its views in the tag, so recycled rows skip the
        // lookups.
        PickBankViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.fuiou_item_pick_bank, null);
            holder = new PickBankViewHolder();
            holder.logo = (ImageView) convertView.findViewById(R.id.img);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv1);
            holder.descText = (TextView) convertView.findViewById(R.id.tv2);
            holder.discountText = (TextView) convertView.findViewById(R.id.tv3);
            holder.listLayout = (LinearLayout) convertView.findViewById(R.id.listLl);
            holder.divider = (TextView) convertView.findViewById(R.id.lineTv);
            convertView.setTag(holder);
        } else {
            holder = (PickBankViewHolder) convertView.getTag();
        }
        AllOrderRes.PaymodeListBean bean = (AllOrderRes.PaymodeListBean) getItem(position);
        // The row and its divider are made visible again, since a recycled row may have hidden its
        // divider as the last item.
        holder.listLayout.setVisibility(View.VISIBLE);
        holder.divider.setVisibility(View.VISIBLE);
        holder.nameText.setText(bean.paymodeNm);
        // Only the last row, position size()-1, loses its divider.
        if (position == paymodes.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        }
        holder.logo.setVisibility(View.VISIBLE);
        ((RequestBuilder) Glide.with(context).load(bean.paymodeLogo).dontAnimate()).listener(new RequestListener() {

            @Override
            public boolean onResourceReady(Object o, Object o1, Target o2, DataSource o3, boolean o4) {
                Drawable drawable = (Drawable) o;
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException o, Object o1, Target o2, boolean o3) {
                LogUtils.i("onLoadFailed-e:"+o);
                return false;
            }
        }).into(holder.logo);
        // An empty description hides its line instead of leaving a blank gap.
        if (TextUtils.isEmpty(bean.paymodeDesc)) {
            holder.descText.setVisibility(View.GONE);
        } else {
            holder.descText.setVisibility(View.VISIBLE);
            holder.descText.setText(bean.paymodeDesc);
        }
        // When discountsDesc is empty, the text is cleared, so a recycled row does not keep
        // the text it showed before.
        if (!TextUtils.isEmpty(bean.discountsDesc)) {
            holder.discountText.setText("" + bean.discountsDesc);
        } else {
            holder.discountText.setText("");
        }
        // Every row starts the same add-card screen, whichever bean it shows.
        holder.listLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AddBankActivity.class);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    public class PickBankViewHolder {
        public ImageView logo;
        public TextView nameText;
        public TextView descText;
        public TextView discountText;
        public LinearLayout listLayout;


        public TextView divider;
    }
}
