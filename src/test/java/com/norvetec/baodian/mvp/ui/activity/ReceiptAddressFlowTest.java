/*
 * Robolectric tests of address entry. The first signs in a new member, goes from a course's pay
 * page to its order page, opens the receipt address screen from the address row, fills it with a
 * region chosen through a three-list dialog, and hands the result back to the order page. The
 * second starts the module-five shipping address screen with the address as a JSON extra and reads
 * its region list through regions. pick chooses one name in one of the dialog's lists, failing
 * when the list is hidden or lacks it.
 */
package com.norvetec.baodian.mvp.ui.activity;

import static com.norvetec.baodian.mvp.ui.activity.FlowTests.idleUntil;
import static com.norvetec.baodian.mvp.ui.activity.FlowTests.layout;
import static com.norvetec.baodian.mvp.ui.activity.FlowTests.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.EncryptUtils;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.baselib.view.DataBindingAdapterA;
import com.fenvatec.ksbao.modulefive.view.ShippingAddressActivity;
import com.norvetec.baodian.R;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/** The textbook class from the price list -> its order page: its address row opens the receipt address screen, the address filled there (region picked
 *  province, city, district) comes back and shows; the module-five shipping address screen opens with its address and region lists. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptAddressFlowTest {
    @Rule
    public final TestRule ends = FlowTests.ends();

    @BeforeClass
    public static void startServer() throws Exception {
        // The returned server is not kept here; the order test calls startLocal again to reach the
        // store it registers the member in.
        StubServer.startLocal();
    }

    /**
     * The list must already be visible, since each level only shows once the level above has been
     * picked; items are compared with equals against the name, so they must be Strings, and the
     * click passes the position as the id.
     */
    private static void pick(Dialog picker, int list, String name) {
        ListView l = picker.findViewById(list);
        assertEquals(View.VISIBLE, l.getVisibility());
        for (int i = 0; i < l.getAdapter().getCount(); i++) {
            if (name.equals(l.getAdapter().getItem(i))) {
                l.performItemClick(null, i, i);
                return;
            }
        }
        fail(name + " not listed");
    }

    @Test
    public void addressComesBackToOrderPage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Registers a new member with appID 101 and signs in, asserting the login screen moves on
        // before the pay page opens.
        StubServer.startLocal().store.register("13900000714", EncryptUtils.encryptMD5ToString("123456")).appID = 101;
        assertNotNull(nextStarted(FlowTests.logIn("13900000714")));
        // a recommended course's pay page finds its class (72, which sends textbooks) in the server's price list; buying opens the order page
        Intent course = new Intent(app, CoursePayDetailsActivity.class).putExtra("group", 3).putExtra("vn", 72);
        CoursePayDetailsActivity pay = Robolectric.buildActivity(CoursePayDetailsActivity.class, course).setup().get();
        // The pay button reads 立即购买 once the price list has answered; idleUntil's result is
        // asserted so a missing answer fails here.
        assertTrue(idleUntil(() -> "立即购买".contentEquals(pay.observeLiveData().getText())));
        assertEquals("教材班", pay.getTitleText().getText().toString());
        pay.getPayBtnLayout().performClick();
        Intent order = shadowOf(pay).getNextStartedActivity();
        assertEquals(BuyDetailsActivity.class.getName(), order.getComponent().getClassName());
        BuyDetailsActivity buy = Robolectric.buildActivity(BuyDetailsActivity.class, order).setup().get();
        // The address row is visible on this order page, which is what the receipt screen is
        // reached from.
        assertEquals(View.VISIBLE, buy.addressLy.getVisibility());
        // the row opens on a tap on its words (收货地址)
        ((View) buy.banci_Address.getParent()).performClick();
        Intent open = shadowOf(buy).getNextStartedActivity();
        assertEquals(Receipt_address_Activity.class.getName(), open.getComponent().getClassName());

        Receipt_address_Activity receipt = Robolectric.buildActivity(Receipt_address_Activity.class, open).setup().get();
        receipt.nameEditText.setText("张三");
        receipt.phoneEditText.setText("13800000000");
        receipt.regionTv.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        pick(picker, R.id.province_list, "广东省");
        pick(picker, R.id.city_list, "广州市");
        pick(picker, R.id.area_list, "天河区");
        // Picking the district closes the dialog, and the region shows its three parts separated
        // by two spaces.
        assertFalse(picker.isShowing());
        assertEquals("广东省  广州市  天河区", receipt.regionTv.getText().toString());
        receipt.addressEditText.setText("天河路1号");
        receipt.findViewById(R.id.receipt_save_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        // The screen returns result code 200 rather than RESULT_OK and finishes; the same code is
        // handed back to the order page.
        assertEquals(200, shadowOf(receipt).getResultCode());
        assertTrue(receipt.isFinishing());

        shadowOf(buy).receiveResult(open, 200, shadowOf(receipt).getResultIntent());
        // Name, phone and street detail show joined by single spaces, while the region goes into
        // the presenter's bean as its address.
        assertEquals("张三 13800000000 天河路1号", buy.addressShow.getText().toString());
        assertEquals("广东省  广州市  天河区", buy.presenter.bean.getAddress());
    }

    /**
     * The cast is unchecked because the adapter comes back as a raw type; its data is read in
     * adapter order.
     */
    @SuppressWarnings("unchecked")
    private static List<String> regions(ShippingAddressActivity a) {
        List<String> names = new ArrayList<>();
        for (AbaseBean b : ((DataBindingAdapterA<AbaseBean>) a.binding.recyclerView.getAdapter()).getData()) names.add(b.getName());
        return names;
    }

    @Test
    public void shippingAddressShowsItsAddressAndRegions() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The address field holds province, city and district separated by spaces, which the
        // screen splits over its three labels.
        String json = "{\"name\":\"李四\",\"phone\":\"13900000000\",\"address\":\"湖北省 武汉市 洪山区\",\"details\":\"珞喻路1号\"}";
        // no order id to navigate with: the address to fill in comes as JSON
        Intent intent = new Intent(app, ShippingAddressActivity.class).putExtra(app.getString(R.string.intent_tag_json), json);
        ShippingAddressActivity a = Robolectric.buildActivity(ShippingAddressActivity.class, intent).setup().get();
        // Idling lets work the screen posted while starting run before its labels and list are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("湖北省", a.binding.addressTvOne.getText().toString());
        assertEquals("武汉市", a.binding.addressTvTwo.getText().toString());
        assertEquals("洪山区", a.binding.addressTvThree.getText().toString());
        // The list starts with the provinces, in this order, so child 1 below is 广东省.
        assertEquals(List.of("北京市", "广东省", "湖北省"), regions(a));
        // picking a province lists its cities
        a.binding.addressRlSelect.performClick();
        // The recycler view is laid out so its rows exist as children before one is clicked.
        layout(a.binding.recyclerView);
        a.binding.recyclerView.getChildAt(1).performClick();
        // The city list replaces the provinces once loaded, and the first label keeps the picked
        // province.
        idleUntil(() -> regions(a).contains("广州市"));
        assertEquals(List.of("广州市", "深圳市"), regions(a));
        assertEquals("广东省", a.binding.addressTvOne.getText().toString());
    }
}
