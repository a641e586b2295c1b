/*
 * Shows whether the visitor is VIP and lists the member prices. A purchase runs through three
 * requests chained by callbacks: a click sends unifiedOrder with the price's typeId and id, the
 * order answer sends getVipPayment with its outTradeNo, and a successful payment answer asks for
 * VIP info again. For example, clicking Year (id 3, typeId 2) with answer T9 leads to
 * getVipPayment with out_trade_no=T9 and type=2.
 */
package com.dorrito.wnwifi.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrito.wnwifi.R;
import com.dorrito.wnwifi.bean.AdVipInfoBean;
import com.dorrito.wnwifi.bean.MemberBean;
import com.dorrito.wnwifi.bean.UnifiedOrderBean;
import com.dorrito.wnwifi.presenter.contract.MemberInterface;
import com.dorrito.wnwifi.presenter.impl.MemberPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * A click on a price orders it; the backend's payment answer decides if it is paid.
 */
public class MemberActivity extends Activity implements MemberInterface {

    private MemberPresenter presenter;
    private TextView text;
    private ListView prices;
    /**
     * Holds the typeId of the most recently clicked price until the order answer arrives and needs
     * it for the payment request.
     */
    private int typeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member);
        text = findViewById(R.id.text);
        prices = findViewById(R.id.prices);
        presenter = new MemberPresenter(this);
        presenter.requestAdVipInfo();
        presenter.setMemberInfo();
    }

    @Override
    public void onAdVipGet(AdVipInfoBean entity) {
        text.append(vipText(entity));
    }

    @Override
    public void getMemberInfo(MemberBean bean) {
        List<MemberBean.Price> list = bean.list;
        List<String> names = new ArrayList<>();
        for (MemberBean.Price price : list) {
            // Each row reads as the name, a space and the price, so Year and 99 give "Year 99".
            names.add(price.name + " " + price.price);
        }
        prices.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // The listener captures the same list the adapter was built from, so a row position maps
        // straight to its Price.
        prices.setOnItemClickListener((parent, view, position, id) -> {
            typeId = list.get(position).typeId;
            presenter.setUnifiedOrder(typeId, list.get(position).id);
        });
    }

    @Override
    public void getUnifiedOrder(UnifiedOrderBean bean) {
        text.append("Order: " + bean.outTradeNo + "\n");
        // The stored typeId is sent as decimal text, so 2 becomes "2".
        presenter.requestPayment(bean.outTradeNo, String.valueOf(typeId));
    }

    @Override
    public void onRequestPaymentStatus() {
        text.append("Paid\n");
        // VIP info is requested again so the screen shows the status after payment.
        presenter.requestAdVipInfo();
    }

    @Override
    public void showError(String msg) {
        text.append("Error: " + msg + "\n");
    }

    /**
     * Package-private so that MainActivity writes the same wording.
     */
    static String vipText(AdVipInfoBean entity) {
        return entity.vip ? "VIP: yes\n" : "VIP: no\n";
    }
}
