/*
 * Holds an int tag and an object value that are shared by many unrelated callbacks, each of which
 * casts value to the type it expects and treats tag as a count, cursor, code or quality. The
 * constructor used decides which methods can work. The (kind, flag) constructor prepares a long
 * array, JPEG format with quality 100, or the scratch buffer readVarint needs. The Context
 * constructor prepares the builder createDialog needs. The codec methods fill value lazily from
 * MediaCodecList using tag as its kind. A method whose cast does not match the current value
 * throws ClassCastException.
 */
package app.ui;

import J.ActivityRunnable;

import T.u_2;

import T2.Et;
import T2.Qv;
import T2.V_2;
import T2.Vv;
import T2.Xy;
import T2.c0_2;
import T2.g0_2;
import T2.iJ;
import T2.r6;
import T2.s6;
import T2.t4_2;
import T2.y4_2;

import okhttp3.Callback;
import okhttp3.Response;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Message;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.JsonWriter;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import okhttp3.Call;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;

import k.g_2;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import r2.f_2;

/**
 * Pairs an int tag with an object value; each implemented callback reads the two fields
 * in its own way.
 */
public final class TaggedValue implements
        Callback, Xy, n3.a_2,
        iJ, r2.e_2,
        u_2, ResourceTranscoder {

    /**
     * Meaning depends on the method: logical size in getValue, byte offset in readVarint, quality
     * in transcode, codec list kind in a_4 and w, and the theme id passed to the dialog in
     * createDialog.
     */
    public int tag;
    /**
     * Changed after construction only by the lazy codec load in a_4 and w.
     */
    public Object value;

    public TaggedValue(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

    // 8: long array of capacity 32, 18: JPEG format with quality 100, otherwise a varint scratch buffer
    public TaggedValue(int kind, boolean flag) {
        // Only kind 18 sets tag, to 100; other kinds leave it at 0, so getValue rejects every
        // index until tag is raised.
        switch (kind) {
            case 8:
                value = new long[32];
                break;
            case 18:
                value = Bitmap.CompressFormat.JPEG;
                tag = 100;
                break;
            default:
                value = new Vv(8);
        }
    }

    public TaggedValue() {}

    public TaggedValue(Context context) {
        // The theme is resolved in two steps: g_2.i maps 0 to the id kept in tag, and the wrapper
        // uses g_2.i of that id.
        int theme = g_2.i(context, 0);
        value = new k.d(new ContextThemeWrapper(context, g_2.i(context, theme)));
        tag = theme;
    }

    public TaggedValue(Object value, int tag) {
        this.value = value;
        this.tag = tag;
    }

    @Override
    public Object h(n3.m_2 task) {

        boolean b3 = false;
        if (task.j()){
            final Qv etActions = (Qv) task.h();
            final byte[] entityKey = ((y4_2) ((t4_2) value)
                    .c()).d();

            M3.m_2 event = new M3.m_2(etActions, entityKey);
            event.b = tag;
            event.e();
            b3 = true;
        }
        return b3;
    }

    @Override
    public void i(Object c) {
        // A non-String argument throws ClassCastException before value is used.
        final String c_final = (String) c;
        ((Et) value).b(c_final, tag);
    }

    /**
     * Copies the builder held in value into a new dialog's controller. A custom title view
     * replaces the title and icon, a negative button gets a click message only when it has a
     * listener, a list is inflated only when an adapter is set, and a custom view is installed
     * last. The result is always cancelable, including by touching outside.
     */
    public g_2 createDialog() {


        final k.d builder = (k.d) value;
        final int mAlertDialogLayout = tag;
        final g_2 alertDialog = new g_2((ContextThemeWrapper) builder.a, mAlertDialogLayout);

        final k.f_2 alertController = alertDialog.z;
        final View mView = builder.e;
        if (mView != null) {
            // If we have a custom title view, use it.
            alertController.v = mView;
        } else {
            final CharSequence mTitle = builder.d;
            if (mTitle != null) {
                alertController.e = mTitle;
                final TextView mTitleView = alertController.t;
                if (mTitleView != null) {
                    mTitleView.setText(mTitle);
                }
            }
            final Drawable mIcon = builder.c;
            if (mIcon != null) {
                alertController.r = mIcon;
                alertController.q = 0;
                final ImageView mIconView = alertController.s;
                if (mIconView != null) {
                    mIconView.setVisibility(View.VISIBLE);
                    mIconView.setImageDrawable(mIcon);
                }
            }
        }


        if (builder.f != null) {
            final Q1.NegativeButtonListener mOnClickListener = (Q1.NegativeButtonListener) builder.g;
            Message mMessage = null;
            // Without a listener the message stays null, so the button is set up with no click
            // message.
            if (mOnClickListener != null) {
                mMessage = alertController.D.obtainMessage(DialogInterface.BUTTON_NEGATIVE, mOnClickListener);
            }
            alertController.l = builder.f;
            alertController.n = null;
            alertController.m = mMessage;
        }
        if (builder.k != null) {
            final AlertController$RecycleListView alertController$RecycleListView =
                    (AlertController$RecycleListView) builder.b.inflate(alertController.z, null);
            // builder.n picks layout A and also turns on single-choice mode below; otherwise
            // layout B is used with no choice mode.
            final int mListLayout = builder.n ? alertController.A : alertController.B;
            ListAdapter mAdapter = builder.k;
            if (mAdapter == null) {
                mAdapter = new k.e_2(builder.a, mListLayout, android.R.id.text1, null);
            }
            alertController.w = mAdapter;
            alertController.x = builder.o;
            if (builder.l != null) {
                alertController$RecycleListView.setOnItemClickListener(new k.c(builder, alertController));
            }
            if (builder.n) {
                alertController$RecycleListView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            }
            alertController.f = alertController$RecycleListView;
        }
        final View mView2 = builder.m;
        if (mView2 != null) {
            alertController.g = mView2;
            alertController.h = 0;
            alertController.i = false;
        }

        alertDialog.setCancelable(true);

        alertDialog.setCanceledOnTouchOutside(true);

        // Both listeners are assigned even when null, which clears any listener set earlier.
        alertDialog.setOnCancelListener(builder.h);

        alertDialog.setOnDismissListener(builder.i);

        final DialogInterface.OnKeyListener mOnKeyListener = builder.j;
        if (mOnKeyListener != null) {
            alertDialog.setOnKeyListener(mOnKeyListener);
        }

        return alertDialog;
    }

    @Override
    public boolean d(View view) {

        ((BottomSheetBehavior) value).C(tag);
        return true;
    }

    public boolean hasNext() {
        // tag works as a cursor into the list held in value and nothing here advances it, so a
        // list of 3 gives true for tags 0 to 2.
        return tag < ((List) value).size();
    }

    @Override
    public boolean c(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {

        // Decided by the capabilities alone; c reports whether a feature is supported, and j
        // whether it is required.
        return capabilities.isFeatureSupported(feature);
    }

    @Override
    public boolean j(String feature, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureRequired(feature);
    }


    @Override
    public boolean b() {
        return true;
    }

    @Override
    public int a_4() {

        // tag must hold the codec list kind before the first call; later calls reuse the cached
        // array, so changing tag afterwards has no effect.
        if (value == null) {
            // Load the codec list lazily on first access
            value = new MediaCodecList(tag).getCodecInfos();
        }
        return ((MediaCodecInfo[]) value).length;
    }

    @Override
    public void onResponse(Call call, Response response) {

        final int _onResponse = response.code();
        // Any 2xx code, such as 204, runs ActivityRunnable on the UI thread with tag and 1; other
        // codes, such as 404, only close the response.
        if (200 <= _onResponse && 299 >= _onResponse) {

            response.close();
            final Activity activity = (Activity) value;
            activity.runOnUiThread(new ActivityRunnable(tag, 1, activity));

        } else {
            response.close();

        }
    }

    @Override
    public Resource transcode(Resource toTransform, Options options) {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Bitmap bitmap = (Bitmap) toTransform.get();
        bitmap.compress((Bitmap.CompressFormat) value, tag, byteArrayOutputStream);
        toTransform.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }

    public void bindData(Object o) {
        final N1.ItemHolder holder = (N1.ItemHolder) this.value;
        final O1.Item entity = (O1.Item) o;
        // A null item leaves the holder unchanged; otherwise the item is stored before bind runs
        // with tag.
        if (entity != null) {
            holder.item = entity;
            holder.bind(tag);
        }

    }

    public long getValue(int index) {

        // tag is the logical size, so tag 5 allows indexes 0 to 4 even though the array has 32
        // slots; an index at or past the array length still throws from the array access.
        if (index < 0 || index >= tag) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + tag);
        }
        return ((long[]) value)[index];
    }

    @Override
    public void f(JsonWriter writer) throws IOException {
        // Writes a name first, so the writer must already be inside an open object; the output is
        // "params" holding "firstline" with "code" set to tag, followed by the entries of the map
        // in value.
        writer.name("params").beginObject();
        writer.name("firstline").beginObject();
        writer.name("code").value(tag);
        writer.endObject(); // firstline
        f_2.e(writer, (Map) value);
        writer.endObject(); // params
    }


    /**
     * Lowercases each text and hashes each line's groups from g0_2.E in windows of six, or as one
     * window if the line is shorter. Every window goes to c0_2.M with tag and the queue; each
     * queued entry's b is then mapped through value and written as URL-safe Base64 without line
     * breaks.
     */
    public String computeFingerprint(final ArrayList<String> allText) {

        final StringBuilder hashText = new StringBuilder();
        for (int i = 0, size = allText.size(); i < size; i++) {
            hashText.append(allText.get(i).toLowerCase(Locale.US)).append('\n');
        }
        // split drops trailing empty pieces: an empty list gives one empty line, while a list of
        // empty texts such as [""] gives no lines and returns "".
        final String[] sentences = hashText.toString().split("\n");
        if (sentences.length == 0) {
            return "";
        }
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream(4096);
        final Base64OutputStream encoderByteStream = new Base64OutputStream(buffer, Base64.URL_SAFE | Base64.NO_WRAP);
        final PriorityQueue<s6> minKGramQue = new PriorityQueue<>(tag, new T2.h_2(5));
        for (int i = 0; i < sentences.length; i++) {
            final String[] atSeedGroups = g0_2.E(sentences[i], false);
            if (atSeedGroups.length == 0) {
                continue;
            }
            // k-gram of the first six words
            if (atSeedGroups.length >= 6) {
                long window_hash = c0_2.P(6, atSeedGroups);
                String window_string = c0_2.y(atSeedGroups, 0, 6);
                c0_2.M(tag,
                        window_hash, window_string,
                        6, minKGramQue);
                //computing rolling polynomial hash
                int new_hash;
                int old_hash;
                // The update below stays correct only if this is the weight of the oldest of the
                // six groups, base 16785407 to the fifth power modulo 1073807359.
                final long mNumberPrimeBase = c0_2.c(5, 16785407L);
                // Each step drops group j - 1 and adds group j + 5; with 8 groups, windows after
                // the first start at 1 and 2.
                for (int j = 1; j < atSeedGroups.length - 6 + 1; j++) {
                    old_hash = g0_2.c(atSeedGroups[j - 1]);
                    new_hash = g0_2.c(atSeedGroups[j - 1 + 6]);
                    // Adding 2147483647 lifts every int hash except Integer.MIN_VALUE to a
                    // non-negative value, and adding the modulus keeps the subtraction
                    // non-negative. Each product stays below 2^60, so long arithmetic does not
                    // overflow.
                    long hh = window_hash + 1073807359L
                            - ((old_hash + 2147483647L) % 1073807359L * mNumberPrimeBase) % 1073807359L;
                    hh = hh % 1073807359L;
                    window_hash = ((hh * 16785407L) % 1073807359L + (new_hash + 2147483647L) % 1073807359L)
                            % 1073807359L;
                    window_string = c0_2.y(atSeedGroups, j, 6);
                    c0_2.M(tag, window_hash, window_string,
                            atSeedGroups.length, minKGramQue);
                }
            } else {
                // A line with fewer than six groups, such as three, is hashed as one window of its
                // full length.
                final long seedHash = c0_2.P(atSeedGroups.length, atSeedGroups);
                final String seedString = c0_2.y(atSeedGroups, 0, atSeedGroups.length);
                c0_2.M(tag, seedHash, seedString,
                        atSeedGroups.length, minKGramQue);
            }
        }
        // PriorityQueue iteration follows the heap layout, not sorted order. A write failure stops
        // further writes, but the bytes written so far are still returned.
        for (s6 minKGram : minKGramQue) {
            try {
                encoderByteStream.write(((r6) value).v1(minKGram.b));
            } catch (IOException e) {
                r2.g_2.e("Error while writing hash to byteStream", e);
                break;
            }
        }
        try {
            // Closing the Base64 stream writes its final partial group; reading buffer before this
            // would lose the trailing characters.
            encoderByteStream.close();
        } catch (IOException e) {
            r2.g_2.e("HashManager: Unable to convert to Base64.", e);
        }

        try {
            buffer.close();
            // Closing a ByteArrayOutputStream has no effect, and the Base64 output is ASCII, so
            // the default charset does not change the text.
            return buffer.toString();
        } catch (IOException e) {
            r2.g_2.e("HashManager: Unable to convert to Base64.", e);
            return "";
        }
    }



    /**
     * Reads the next varint from {@code input}, advancing {@code tag} by the number of bytes read.
     *
     * @return The next varint, or {@link Long#MIN_VALUE} if its first byte is zero.
     */
    public long readVarint(V_2 input) {
        // The number of leading zero bits in the first byte is the number of extra bytes, and the
        // marker bit is cleared. The remaining bytes are appended high byte first; for example,
        // 0x40 0x05 gives 5 and advances tag by 2.
        final Vv localScratch = (Vv) value;

        input.G(localScratch.a, 0, 1, false);
        int firstByte = localScratch.a[0] & 0x00FF;
        // A zero byte has no marker bit, so the loop below would never stop; the method returns
        // without reading further or advancing tag.
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 0x80;
        int extraBytes = 0;
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }

        firstByte &= ~mask;
        input.G(localScratch.a, 1, extraBytes, false);
        int varint = firstByte;
        for (int i = 0; i < extraBytes; i++) {
            varint <<= 8;
            varint += localScratch.a[i + 1] & 0x00FF;
        }
        tag += extraBytes + 1;
        return varint;
    }

    @Override
    public MediaCodecInfo w(int index) {

        // Shares the lazy load with a_4; index must be below the count that a_4 returns.
        if (value == null) {
            // Load the codec list lazily on first access
            value = new MediaCodecList(tag).getCodecInfos();
        }
        return ((MediaCodecInfo[]) value)[index];
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A failed call only prints the stack trace; tag and value are not used.
        e.printStackTrace();
    }


    @Override
    public void q(Throwable error) {

        // Reports the error to the shared logger under a fixed label; tag and value are not used.
        m2.h_2.A.g.i("BufferingUrlPinger.attributionReportingManager", error);
    }



}
