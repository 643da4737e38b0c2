package app.common;

/**
 * A dialog step and what it acts on (payload). The event store (CallbackDispatcher kind 27) also
 * fills one as a builder: name, payload (priority), data (extras), build().
 */
public class ProfileDialogListener {
    public Object payload;
    public String name;
    public byte[] data;
    public Object adapter;
    public Object second;
    public Object third;
    public int kind;
    /** Text dialogs: what the dialog works for, its input field and the dialog. */
    public Object holder;
    public Object inputField;
    public Object dialog;

    public ProfileDialogListener() {
    }

    /** Dialog listener forms: (adapter or previous step, item or holder, holder or item, kind). */
    public ProfileDialogListener(Object first, Object second, Object third, int kind, boolean unused) {
        this.adapter = first;
        this.payload = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ProfileDialogListener build() {
        return this;
    }
}
