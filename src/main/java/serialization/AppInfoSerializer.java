/*
 * Writes an object with Java serialization and encodes the bytes as Base64 without line breaks;
 * reading decodes and deserializes the same way.
 */
package serialization;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Turns a Serializable object into preference text and back. Text that cannot be read back
 * (including "") gives null.
 */
public class AppInfoSerializer {
    public String serialize(Object value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, such as a field that is not serializable, yields "" instead of
            // throwing, so the caller stores an empty value.
            return "";
        }
    }

    public Object deserialize(String text) {
        try {
            return new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP))).readObject();
        } catch (Exception e) {
            return null;
        }
    }
}
