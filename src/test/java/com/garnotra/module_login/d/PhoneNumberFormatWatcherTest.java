package com.garnotra.module_login.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneNumberFormatWatcherTest {

    /** Pasted or hand-spaced numbers become "3 4 4" with the cursor at the end; the clear icon shows only with text. */
    @Test
    public void formatsAsThreeFourFour() {
        EditText phone = new EditText(RuntimeEnvironment.getApplication());
        ImageView clear = new ImageView(RuntimeEnvironment.getApplication());
        phone.addTextChangedListener(new PhoneNumberFormatWatcher(clear, phone));

        phone.setText("13800000000");
        assertEquals("138 0000 0000", phone.getText().toString());
        assertEquals(13, phone.getSelectionEnd());
        assertNotNull(clear.getDrawable());

        phone.setText("13 80 000 0000");
        assertEquals("138 0000 0000", phone.getText().toString());

        phone.setText("138");
        assertEquals("138", phone.getText().toString());
        phone.setText("");
        assertNull(clear.getDrawable());
    }
}
