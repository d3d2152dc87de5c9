/*
 * Checks edits made on the profile page reached from the me tab: saving a nickname with a new
 * avatar, and wearing an honor title. Each test starts from a fresh install, signs in, opens
 * UserInfoActivity and waits until it shows NAME. Afterwards the nickname and avatar fields in
 * StandIns.api.account are put back, and the worn title is restored in its test's finally block,
 * so changes to the shared account record do not reach later tests.
 */
package com.calrenix.wawa.activity;

import static com.calrenix.wawa.StandIns.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.StandIns;
import com.calrenix.wawa.activity.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The profile page, opened from the nickname on the "me" tab: nickname, avatar and title. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * The nickname the account shows on sign-in, and the one restored after each test.
     */
    private static final String NAME = "Lucky Player";
    private Activity profile;
    /**
     * Saved before each test, since the avatar upload replaces both values in the account record.
     */
    private String avatar, thumb;

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void profilePage() {
        StandIns.freshInstall();
        avatar = StandIns.api.account().getString("avatar");
        thumb = StandIns.api.account().getString("avatar_thumb");
        MainActivity main = StandIns.signIn();
        main.findViewById(R.id.btn_me).performClick();
        // The me tab fills in after the tap, so tv_nickname is waited for before it is tapped.
        await(() -> main.findViewById(R.id.tv_nickname) != null);
        main.findViewById(R.id.tv_nickname).performClick();
        profile = StandIns.open(main, UserInfoActivity.class);
        await(() -> NAME.equals(((TextView) profile.findViewById(R.id.tv_nickname)).getText().toString()));
    }

    @After
    public void nameBack() {
        // Puts back the fields these tests change on the account record shared across tests.
        StandIns.api.account().put("user_nicename", NAME);
        StandIns.api.account().put("avatar", avatar);
        StandIns.api.account().put("avatar_thumb", thumb);
        StandIns.closeWindows();
    }

    @Test
    public void aNewNicknameAndAvatarAreSaved() throws Exception {
        profile.findViewById(R.id.tv_nickname).performClick();
        EditText name = profile.findViewById(R.id.et_name);
        assertTrue(name.isShown());
        int updates = StandIns.api.count("User.Update");
        // A name of spaces only counts as empty: saving toasts please_input_nickname and sends no
        // User.Update.
        name.setText("   ");
        profile.findViewById(R.id.tv_save).performClick();
        await(() -> profile.getString(R.string.please_input_nickname).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(updates, StandIns.api.count("User.Update"));

        // A picture from the gallery goes up first, then the name: the avatar says it is tapped to change it.
        StandIns.tapOn(StandIns.find((View) profile.findViewById(R.id.im_userHead).getParent(), "Change photo"));
        // The photo is chosen through an ACTION_GET_CONTENT intent started for a result.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = File.createTempFile("face", ".png");
        // Only the bytes' identity matters, because they are compared below with what was
        // uploaded.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(picture.toPath(), bytes);
        // Feeds the picker's reply back to the page, pointing at the temp file by a file URI.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        name.setText("Claw Queen");
        Thread.sleep(1100);   // the save button ignores a second tap within a second of wall time
        profile.findViewById(R.id.tv_save).performClick();
        await(() -> StandIns.api.count("User.Update") == updates + 1);
        // The uploaded image part must equal the picked file byte for byte, and it was sent before
        // the single User.Update.
        assertArrayEquals(bytes, StandIns.api.lastCall("User.UploadAvatar").files.get("image"));
        assertEquals("Claw Queen", StandIns.api.lastParams("User.Update").get("user_nickname"));
        await(() -> profile.getString(R.string.userinfo_change_success_tips).equals(ShadowToast.getTextOfLatestToast()));
        // After a successful save the edit box is hidden again and the page shows the new name.
        assertFalse(name.isShown());
        assertEquals("Claw Queen", ((TextView) profile.findViewById(R.id.tv_nickname)).getText().toString());
        // The account's avatar now points at the upload, whose value contains avatar_upload_.
        assertTrue(StandIns.api.account().getString("avatar").contains("avatar_upload_"));
    }

    @Test
    public void anOwnedTitleIsWornAndALockedOneRefused() throws Exception {
        // The worn title is saved first so the finally block can restore it even when an assertion
        // fails.
        int worn = StandIns.api.account().getIntValue("honorary_title_id");
        profile.findViewById(R.id.tv_honnorname).performClick();
        Activity titles = StandIns.open(profile, HonoryNewListActivity.class);
        RecyclerView honors = titles.findViewById(R.id.lvHonoryTitle);
        await(() -> honors.getChildCount() == 2);   // the honor titles: First Catch (owned), Claw Master
        int wears = StandIns.api.count("User.WearHonoraryTitle");
        // Row 1 is the locked title: tapping it only toasts honor_lock_tips and sends no wear
        // request.
        honors.getChildAt(1).performClick();
        await(() -> titles.getString(R.string.honor_lock_tips).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(wears, StandIns.api.count("User.WearHonoraryTitle"));
        Thread.sleep(1100);   // the rows ignore a second tap within a second of wall time
        honors.getChildAt(0).performClick();
        try {
            await(() -> titles.getString(R.string.exchange_success_tips).equals(ShadowToast.getTextOfLatestToast()));
            // Row 0 wears title id 1, and the account record follows with the same id.
            assertEquals("1", StandIns.api.lastParams("User.WearHonoraryTitle").get("honorary_title_id"));
            assertEquals(1, StandIns.api.account().getIntValue("honorary_title_id"));
        } finally {
            StandIns.api.account().put("honorary_title_id", worn);
        }
    }
}
