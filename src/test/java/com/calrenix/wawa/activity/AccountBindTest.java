/*
 * Robolectric tests of binding a phone number or e-mail from the "me" tab's menu. Each test signs
 * in and blanks the account's mobile and email on the API server, so the menu offers binding. It
 * then opens the bind dialog through openBindDialog and checks the dialog's behaviour along with
 * the requests and account state that StandIns.api records. After each test the saved credentials
 * are restored and open windows closed, because the server and its account outlive a test. tap
 * spaces taps a second of real time apart for the app's repeat-tap guard.
 */
package com.calrenix.wawa.activity;

import static com.calrenix.wawa.StandIns.await;
import static com.calrenix.wawa.StandIns.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.StandIns;
import com.calrenix.wawa.activity.main.MainActivity;
import com.calrenix.wawa.adapter.UserMineSetAdapter;
import com.calrenix.wawa.bean.UserFunctionBean;
import com.calrenix.wawa.dialog.phoneandemailbind.BindPhoneAndEmailResultDialog;
import com.calrenix.wawa.dialog.phoneandemailbind.BitmapCodeVerifyDialog;
import com.calrenix.wawa.dialog.phoneandemailbind.PhoneAndEmailBindDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Binding a phone number or an e-mail to an account that has neither, from the "me" tab's menu. */
@RunWith(RobolectricTestRunner.class)
public class AccountBindTest {
    private MainActivity main;
    private String mobile;
    private String email;

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void anAccountWithNothingBound() {
        // freshInstall has to come before signIn, because it clears the saved session and static
        // state that would otherwise skip or break the login.
        StandIns.freshInstall();
        main = StandIns.signIn();
        // These values are kept so seedCredentials can put them back, since the server's account
        // is shared by every later test in the JVM.
        mobile = StandIns.api.account().getString("mobile");
        email = StandIns.api.account().getString("email");
        StandIns.api.account().put("mobile", "");
        StandIns.api.account().put("email", "");
        // The menu rows load after the tab opens, so the test waits until the list has at least
        // one child.
        main.findViewById(R.id.btn_me).performClick();
        await(() -> main.findViewById(R.id.lv_mineset) != null
                && ((RecyclerView) main.findViewById(R.id.lv_mineset)).getChildCount() > 0);
    }

    @After
    public void seedCredentials() {
        StandIns.api.account().put("mobile", mobile);
        StandIns.api.account().put("email", email);
        // This runs after every test, failing ones included, so the next test starts from the
        // seeded account with no screen left open.
        StandIns.closeWindows();
    }

    @Test
    public void aCodeIsSentAgainAfterTheCountdownAndThePhoneIsBound() throws Exception {
        Dialog bind = openBindDialog("Bind phone");
        EditText phone = bind.findViewById(R.id.et_phone_num);
        TextView getCode = bind.findViewById(R.id.bt_get_phone_code);
        // Send counts are compared against this baseline because earlier tests send codes to the
        // same server.
        int sent = StandIns.api.count("UserCredential.SendVerificationCode");
        // The dialog is at least the house's 290 dp wide: the code field has room, the get-code button can be tapped.
        float dp = main.getResources().getDisplayMetrics().density;
        assertTrue(bind.getWindow().getDecorView().getWidth() / dp >= 290);
        assertTrue(bind.findViewById(R.id.et_phone_num_verify).getWidth() / dp >= 120);
        assertTrue(getCode.getHeight() / dp >= 40);

        // A two-digit number fails the app's phone check, so only the tips toast appears and no
        // request is counted.
        phone.setText("12");
        tap(getCode);
        await(() -> main.getString(R.string.tx_input_correct_phone_num_tips).equals(ShadowToast.getTextOfLatestToast()));
        phone.setText("13900000001");
        tap(getCode);
        await(() -> StandIns.api.count("UserCredential.SendVerificationCode") == sent + 1);
        assertEquals("13900000001", StandIns.api.lastParams("UserCredential.SendVerificationCode").get("mobile"));
        await(() -> "Resend in 60s".equals(getCode.getText().toString()));

        // This moves the main looper's clock 30 s in one step. The accepted range of 29 to 31
        // allows for where the countdown's one-second ticks fall.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(getCode.getText().toString().matches("Resend in (29|30|31)s"));
        // The count check after the remaining 32 s confirms that this tap during the countdown
        // sent nothing.
        tap(getCode);   // still counting down: nothing is sent
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(32));
        assertEquals(main.getString(R.string.tx_get_verify_code), getCode.getText().toString());
        assertEquals(sent + 1, StandIns.api.count("UserCredential.SendVerificationCode"));
        tap(getCode);
        await(() -> StandIns.api.count("UserCredential.SendVerificationCode") == sent + 2);

        ((EditText) bind.findViewById(R.id.et_phone_num_verify)).setText("123456");
        tap(bind.findViewById(R.id.bt_confirm));
        await(() -> "13900000001".equals(StandIns.api.account().getString("mobile")));
        await(() -> shown(BindPhoneAndEmailResultDialog.class) != null);
        View result = shown(BindPhoneAndEmailResultDialog.class).getWindow().getDecorView();
        // The result dialog's wording is checked, including the bound number.
        assertTrue(texts(result).contains("Phone 13900000001 is bound. You got 0 coins."));
        assertTrue(result.getWidth() / dp >= 290);
    }

    @Test
    public void aWrongCodeAsksForThePictureCodeBeforeTheEmailIsBound() throws Exception {
        Dialog bind = openBindDialog("Bind e-mail");
        EditText address = bind.findViewById(R.id.et_email_num);
        View getCode = bind.findViewById(R.id.bt_get_email_code);
        address.setText("ann@");
        // "ann@" fails the app's e-mail check, so only the tips toast appears.
        tap(getCode);
        await(() -> main.getString(R.string.tx_input_correct_email_account_tips).equals(ShadowToast.getTextOfLatestToast()));
        address.setText("ann@mail.test");
        int sent = StandIns.api.count("UserCredential.SendVerificationCode");
        tap(getCode);
        await(() -> StandIns.api.count("UserCredential.SendVerificationCode") == sent + 1);
        assertEquals("ann@mail.test", StandIns.api.lastParams("UserCredential.SendVerificationCode").get("email"));

        ((EditText) bind.findViewById(R.id.et_email_num_verify)).setText("000000");
        // A code of 000000 is answered with "Wrong verification code", after which the app asks
        // for a picture code.
        tap(bind.findViewById(R.id.bt_confirm));
        await(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> shown(BitmapCodeVerifyDialog.class) != null);
        Dialog picture = shown(BitmapCodeVerifyDialog.class);
        // Confirming with the picture-code field empty only shows the tips toast and sends
        // nothing.
        tap(picture.findViewById(R.id.bt_confirm));
        await(() -> main.getString(R.string.tx_input_bitmap_code_tips).equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) picture.findViewById(R.id.et_bitmap_verify_code)).setText("k7p2");
        tap(picture.findViewById(R.id.bt_confirm));
        // A filled picture code sends a fresh verification code that carries it as captcha, and
        // the picture dialog then closes.
        await(() -> StandIns.api.count("UserCredential.SendVerificationCode") == sent + 2);
        assertEquals("k7p2", StandIns.api.lastParams("UserCredential.SendVerificationCode").get("captcha"));
        await(() -> shown(BitmapCodeVerifyDialog.class) == null);

        ((EditText) bind.findViewById(R.id.et_email_num_verify)).setText("123456");
        tap(bind.findViewById(R.id.bt_confirm));
        await(() -> "ann@mail.test".equals(StandIns.api.account().getString("email")));
        // Binding the e-mail leaves the blanked mobile as it was.
        assertEquals("", StandIns.api.account().getString("mobile"));
    }

    /** Taps the "me" tab's menu row with that name; returns the bind dialog it opens. */
    private Dialog openBindDialog(String name) {
        RecyclerView menu = main.findViewById(R.id.lv_mineset);
        List<UserFunctionBean> rows = ((UserMineSetAdapter) menu.getAdapter()).getmList();
        int pos = 0;
        // If no row has that name, the loop runs past the end and throws
        // IndexOutOfBoundsException.
        while (!name.equals(rows.get(pos).getName())) {
            pos++;
        }
        int at = pos;
        // Scrolling only requests a layout, and the row's view holder exists once the looper has
        // run it, hence the wait.
        menu.scrollToPosition(at);
        await(() -> menu.findViewHolderForAdapterPosition(at) != null);
        // The row must show the unbound tips text, which confirms the blanked credential reads as
        // unbound.
        assertTrue(texts(menu.findViewHolderForAdapterPosition(at).itemView).contains(main.getString(R.string.tx_unbind_tips)));
        menu.findViewHolderForAdapterPosition(at).itemView.performClick();
        await(() -> shown(PhoneAndEmailBindDialog.class) != null);
        return shown(PhoneAndEmailBindDialog.class);
    }

    /** The shown dialog of that class. */
    private Dialog shown(Class<? extends DialogFragment> cls) {
        // This looks only at the activity's own fragments, not nested ones as StandIns.dialog
        // does, and it returns the Dialog rather than the fragment.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return ((DialogFragment) f).getDialog();
            }
        }
        return null;
    }

    /** A tap, a second after the last one: the app drops a repeated tap within a second of wall-clock time. */
    private static void tap(View view) throws InterruptedException {
        // Sleeping 1001 ms stays just past the one-second window. Idling the looper after the
        // click runs the posted work, such as toasts and requests, before the test checks.
        Thread.sleep(1001);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
