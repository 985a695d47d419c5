/*
 * Checks under Robolectric that each screen and row layout produces the expected data-binding
 * class with every public View field filled. It also checks that handing a screen a ClickHandler
 * through its setter routes clicks from a named view to that handler. Screens come from the
 * SCREENS table: layouts whose resource name starts with fragment are inflated detached, and the
 * rest become the content of one shared plain Activity. Rows from ITEMS are inflated with a plain
 * LayoutInflater and then bound with DataBindingUtil.bind, which finds their binding through the
 * root view's tag.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prironex.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.handler.ClickHandler;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ScreenBindingsTest {
    /** Layout, the type its screen holds, the setter the screen calls, a bound view to click. */
    private static final Object[][] SCREENS = {
        {R.layout.activity_chat2_detail, ChatDetailBinding.class, "setHandler", "sendButton"},
        {R.layout.activity_image, ActivityImageBinding.class, "setClickHandler", null},
        {R.layout.activity_intro, binding.IntroBinding.class, "setActivity", "btnMain"},
        {R.layout.activity_main, HomeTabsBinding.class, "setViewModel", "imgBack"},
        {R.layout.activity_main_auth, ProfileInfoBindingImpl.class, "setListener", "buttonA"},
        {R.layout.activity_more2_profile, ProfileEditBinding.class, "setClickHandler", "saveButton"},
        {R.layout.activity_more5_free_charge, binding.FreeChargeBinding.class, "setActivity", null},
        {R.layout.activity_more6_setting, CheckBoxBinding.class, "setActivity", "cbOffPopNoti"},
        {R.layout.activity_more7_warning, binding.WarningBinding.class, "setActivity", "btnBack"},
        {R.layout.activity_more8_info, ActivityMoreInfoBinding.class, "setListener", "btnAppDesc"},
        {R.layout.activity_more8_info_new, ActivityMoreInfoNewBinding.class, "setListener", "btnTermsPersonal"},
        {R.layout.activity_more8_info_new_more, ActivityMoreInfoNewMoreBinding.class, "setListener", "btnBack"},
        {R.layout.activity_terms, WebViewBinding.class, "setListener", "imageView"},
        {R.layout.activity_warning, ActivityWarningBinding.class, "setListener", "btnOk"},
        {R.layout.fragment_around1_main, FragmentAround1MainBinding.class, "setFragment", "womanTab"},
        {R.layout.fragment_chat1_main, ChatMainBinding.class, "setHandler", "allReadText"},
        {R.layout.fragment_more1_main, ProfileMenuBindingBase.class, "setFragment", "llInfo"},
        {R.layout.fragment_talk1_main, TalkBinding.class, "setFragment", "txtWriteTalk"},
    };
    /** Adapter rows: inflated, then bound through their tag. */
    private static final Object[][] ITEMS = {
        {R.layout.item_around_grid, AroundGridItemBinding.class},
        {R.layout.item_around_list, AroundListItemBinding.class},
        {R.layout.item_footer, FooterBinding.class},
        {R.layout.item_talk_grid, TalkGridItemBinding.class},
        {R.layout.item_talk_list, TalkItemBinding.class},
        {R.layout.paymentlistview_item, PaymentItemBinding.class},
    };

    /**
     * One activity serves every screen, and each setContentView replaces the previous layout, so
     * screens are checked one at a time.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void screensGetTheirTypeWithViewsAndClicksReachTheHandler() throws Exception {
        for (Object[] screen : SCREENS) {
            int layout = (int) screen[0];
            Class<?> type = (Class<?>) screen[1];
            // For example, activity_intro is set as the content view, while fragment_talk1_main is
            // inflated without a parent.
            ViewDataBinding binding = activity.getResources().getResourceEntryName(layout).startsWith("fragment")
                    ? DataBindingUtil.inflate(LayoutInflater.from(activity), layout, null, false)
                    : DataBindingUtil.setContentView(activity, layout);
            assertViewsFound(type, binding);
            List<View> clicked = new ArrayList<>();
            // The lambda records each clicked view, so the later assertion expects exactly the one
            // view that was clicked.
            type.getMethod((String) screen[2], ClickHandler.class).invoke(binding, (ClickHandler) clicked::add);
            // The binding applies the new handler on a later pass, so the main looper is drained
            // before clicking.
            shadowOf(Looper.getMainLooper()).idle();
            if (screen[3] == null) continue;
            View view = (View) type.getField((String) screen[3]).get(binding);
            // performClick returns true only when a click listener is set, so this fails if the
            // binding never attached the handler.
            assertTrue(type.getName(), view.performClick());
            assertEquals(type.getName(), List.of(view), clicked);
        }
    }

    @Test
    public void rowsBindThroughTheirTag() throws Exception {
        for (Object[] item : ITEMS) {
            View row = LayoutInflater.from(activity).inflate((int) item[0], null, false);
            // bind returns null for a view without a binding tag, and the isInstance check then
            // fails.
            assertViewsFound((Class<?>) item[1], DataBindingUtil.bind(row));
        }
    }

    private static void assertViewsFound(Class<?> type, ViewDataBinding binding) throws Exception {
        // isInstance lets a table entry name a base class of the generated binding.
        assertTrue(type.getName(), type.isInstance(binding));
        for (Field field : type.getFields()) {
            // Only public fields typed as View or a subclass are checked; variables and included
            // bindings are skipped.
            if (View.class.isAssignableFrom(field.getType())) {
                assertNotNull(type.getName() + "." + field.getName(), field.get(binding));
            }
        }
    }
}
