/*
 * Checks how DataBinderMapperImpl maps layouts, tags and BR ids, then inflates every layout it
 * knows. The first test covers each failure case one at a time on a single FrameLayout. The second
 * test picks each layout the mapper owns from R.layout by reflection and checks that the mapper
 * and DataBindingUtil produce the same binding class.
 */
package com.prironex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapperRulesTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void tagsAndIdsFollowTheRules() {
        View view = new FrameLayout(RuntimeEnvironment.getApplication());
        // A layout id that is not the mapper's own gives null rather than an error.
        assertNull(mapper.getDataBinder(null, view, androidx.appcompat.R.layout.abc_list_menu_item_layout));
        RuntimeException noTag = assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, view, R.layout.dialog_loading));
        // assertSame on the class requires exactly RuntimeException when the view has no tag, not
        // a subclass.
        assertSame(RuntimeException.class, noTag.getClass());
        // With a tag naming some other layout, the same call now throws IllegalArgumentException
        // instead.
        view.setTag("layout/dialog_server_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.dialog_loading));
        assertEquals(R.layout.item_vip_review, mapper.getLayoutId("layout/item_vip_review_0"));
        // Only the suffix 0 is known for this layout, so any other suffix maps to 0.
        assertEquals(0, mapper.getLayoutId("layout/item_vip_review_1"));
        assertEquals("click", mapper.convertBrIdToString(9));
    }

    @Test
    public void everyLayoutOfTheMapperInflatesAndBinds() throws Exception {
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            int id = field.getInt(null);
            // Keeps only the fields whose "layout/<name>_0" tag maps back to the same id, which
            // skips library layouts and any field the mapper does not own.
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") != id) continue;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            assertSame(field.getName(), mapper.getDataBinder(null, inflater.inflate(id, null, false), id).getClass(),
                    binding.getClass());
            // Idling the main looper runs the bindings that were posted, so none should be pending
            // afterwards.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(field.getName(), binding.hasPendingBindings());
            bound++;
        }
        // The floor of 110 keeps the test from passing when the filter above matches nothing.
        assertTrue(bound >= 110);
    }
}
