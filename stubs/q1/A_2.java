// Stand-in name for Glide's BytesResource (served).
package q1;

import com.bumptech.glide.load.resource.bytes.BytesResource;

public class A_2 extends BytesResource implements j1.y_2<byte[]> {
    public A_2(byte[] bytes) {
        super(bytes);
    }
}
