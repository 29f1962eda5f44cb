/*
 * Uses Security with the app's keys. It checks that encrypt and decrypt round-trip text with
 * non-ASCII characters, and that decrypt throws when the ciphertext has been altered. It also
 * checks that sign is repeatable and 64 characters long, and that the result changes with either
 * the input or the sign key.
 */
package com.veldebex.library.base.retrofit.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.util.Base64;

import com.veldebex.library.base.retrofit.ApiUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecurityTest {
    private final Security security = new Security(ApiUrl.encKey, ApiUrl.signKey);

    @Test
    public void encryptsAndDecryptsBackAndRefusesATamperedText() {
        String text = "{\"phone\":\"13800000000\",\"name\":\"新疆风场No.234\"}";
        String cipher = security.encrypt(text);
        assertNotEquals(text, cipher);
        assertEquals(text, security.decrypt(cipher));

        // The ciphertext is Base64 without line breaks; changing bits of its last byte must make
        // decrypt throw rather than return altered text.
        byte[] bytes = Base64.decode(cipher, Base64.NO_WRAP);
        bytes[bytes.length - 1] ^= 0x5a;
        String tampered = Base64.encodeToString(bytes, Base64.NO_WRAP);
        assertThrows(RuntimeException.class, () -> security.decrypt(tampered));
    }

    @Test
    public void signIsStableAndChangesWithTheParamOrTheKey() {
        // The signed input is ciphertext followed by a long; changing that long by one must alter
        // the signature.
        String param = security.encrypt("{\"uid\":\"1001\"}") + 1700000000000L;
        assertEquals(security.sign(param), security.sign(param));
        assertEquals(64, security.sign(param).length());
        assertNotEquals(security.sign(param), security.sign(param.replace("1700000000000", "1700000000001")));
        assertNotEquals(security.sign(param), new Security(ApiUrl.encKey, "ANOTHER_SIGN_KEY").sign(param));
    }
}
