/*
 * Packs an int tag and two untyped slots, primary and secondary, into one class that serves many
 * unrelated roles. Each constructor fixes the tag and what the two slots hold, and each method
 * casts the slots to the types its role expects. Nothing checks the tag before those casts, so
 * calling a method on a holder built for another role fails at the first cast or null dereference.
 * The roles include a grouped pool ring of PoolKey groups, view bounds matching, purchase
 * parameter validation, reflective instance-factory selection, preference storage, a cross-process
 * file lock, and fan-out of page lifecycle events to registered callbacks and to the parent
 * controller.
 */
package app.loader;

import app.activity.ActivityListener;
import app.activity.ActivityTarget;
import app.ads.internal.BoundsState;
import app.ads.internal.SubscriptionUpdateBuilder;
import app.alloc.AllocatingConstructor;
import app.billing.PurchaseParams;
import app.cache.GroupNode;
import app.cache.PoolKey;
import app.cache.SharedFactory;
import app.collect.ImmutableSeq;
import app.collect.RegularSeq;
import app.collect.SeqCursor;
import app.collections.BuiltinConstructor;
import app.core.ContextHandle;
import app.core.ContextState;
import app.core.EvalContext;
import app.core.FunctionValue;
import app.core.NumberValue;
import app.core.ScopeBinder;
import app.core.Value;
import app.core.Values;
import app.db.BoundQuery;
import app.db.Database;
import app.factory.CompositeFactory;
import app.fenrevo.listeners.DialogAction;
import app.fragment.CallbackEntry;
import app.fragment.DialogPage;
import app.fragment.NavigationController;
import app.fragment.Nulls;
import app.fragment.Page;
import app.json.InstanceFactory;
import app.json.TypeUtils;
import app.layout.BoundsCallback;
import app.lifecycle.ModelStore;
import app.lifecycle.OwnerBase;
import app.lifecycle.StoreOwner;
import app.loading.LoaderStore;
import app.menu.MenuPresenter;
import app.picker.DatePickerView;
import app.plugin.ActivityBinding;
import app.prefs.Preference;
import app.prefs.PreferenceInserter;
import app.products.ProductDetails;
import app.products.ProductParams;
import app.reflect.AccessHelper;
import app.res.Styleables;
import app.script.Scope;
import app.task2.PendingTask;
import app.theme.ThemeAttrs;
import app.util.IntSparseMap;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.onesignal.OSSubscriptionState;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings({ "rawtypes", "unchecked" })
public final class TaggedHolder implements CompletionCallback, ActivityTarget, ScopeBinder {
    // Set by every constructor and read only by toString, which picks its output format from it.
    // Cases 0, 1, 11, 13 and 15 have their own text, and any other value falls back to
    // Object.toString.
    public final int tag;
    // What this holds depends on the constructor used; methods cast it without checking, so each
    // method only works on holders built for its role.
    public Object primary;
    public Object secondary;

    // Tag 9 lifecycle fan-out: primary is the CallbackEntry list, secondary the controller whose
    // parent receives each event first. A copy-on-write list lets notifyRemoved remove entries
    // while another iterator walks a snapshot of the list.
    public TaggedHolder(NavigationController navigationController) {
        tag = 9;
        primary = new CopyOnWriteArrayList();
        secondary = navigationController;
    }

    // Only secondary is set here, so primary stays null for tag 10.
    public TaggedHolder(PendingTask pendingTask) {
        tag = 10;
        secondary = pendingTask;
    }
    
    // Tag 11 builds the grouped pool: primary is a GroupNode with a null key that acts as the
    // ring's head, and secondary maps each PoolKey to its group node. Every other tag gets two
    // empty TreeMaps, which applyCallbacks walks in key order.
    public TaggedHolder(int tag) {
        this.tag = tag;
        switch (tag) {
            case 11:
                primary = new GroupNode(null);
                secondary = new HashMap();
                break;
            default:
                primary = new TreeMap();
                secondary = new TreeMap();
                break;
        }
    }

    // The argument order is crossed: the first argument goes to secondary and the third to
    // primary, which is the layout addFunction expects (a name in secondary, a Scope in primary).
    public TaggedHolder(Object obj, int tag, Object obj2) {
        this.tag = tag;
        secondary = obj;
        primary = obj2;
    }

    // Tag 17 resolves a theme attribute to a style resource, then reads calendar style attributes
    // from it. Only the styles built from indexes 9 and 10 are kept, in primary and secondary. The
    // array is recycled only after its last read, because a TypedArray cannot be read once it is
    // recycled.
    public TaggedHolder(Context context) {
        this.tag = 17;
        int styleRes = ThemeAttrs.resolveOrThrow(2130903813, context, DatePickerView.class.getCanonicalName()).data;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleRes, Styleables.CALENDAR_STYLE);
        SharedFactory.createStyle(context, obtainStyledAttributes.getResourceId(4, 0));
        SharedFactory.createStyle(context, obtainStyledAttributes.getResourceId(2, 0));
        SharedFactory.createStyle(context, obtainStyledAttributes.getResourceId(3, 0));
        SharedFactory.createStyle(context, obtainStyledAttributes.getResourceId(5, 0));
        ColorStateList colors = ColorResources.getColorStateList(context, obtainStyledAttributes, 7);
        primary = SharedFactory.createStyle(context, obtainStyledAttributes.getResourceId(9, 0));
        SharedFactory.createStyle(context, obtainStyledAttributes.getResourceId(8, 0));
        secondary = SharedFactory.createStyle(context, obtainStyledAttributes.getResourceId(10, 0));
        new Paint().setColor(colors.getDefaultColor());
        obtainStyledAttributes.recycle();
    }

    // Appends obj to the value list of key's group. A new group is spliced in just before the
    // head, so it lands at the head.prev end of the ring. When the group already exists, the
    // passed key is handed back through offer(), and the map keeps the key it first stored.
    public void addEntry(PoolKey key, Object obj) {
        GroupNode node = (GroupNode) ((HashMap) secondary).get(key);
        if (node == null) {
            node = new GroupNode(key);
            node.next = node;
            node.prev = node;
            GroupNode head = (GroupNode) primary;
            // head.prev must be read into node.prev before head.prev is overwritten; otherwise the
            // old tail's next link could not be repaired on the following lines.
            node.prev = head.prev;
            node.next = head;
            head.prev = node;
            node.prev.next = node;
            ((HashMap) secondary).put(key, node);
        } else {
            key.offer();
        }
        // Value lists are created lazily, so a group can exist with a null list; readers treat
        // null as size 0.
        if (node.values == null) {
            node.values = new ArrayList();
        }
        node.values.add(obj);
    }

    // Runs every function in the primary map in key order, each with the same handle wrapping
    // context. The state is snapshotted before each call. When the result classifies as 2, or is
    // not a NumberValue at all (kind -1), the snapshot is put back, discarding whatever that call
    // changed. Any other kind keeps the changes.
    public void applyCallbacks(Scope scope, EvalContext context) {
        ContextHandle handle = new ContextHandle(context);
        for (Map.Entry entry : ((TreeMap<?, ?>) primary).entrySet()) {
            ContextState savedState = (ContextState) context.state.clone();
            Value result = ((FunctionValue) entry.getValue()).invoke(scope, Collections.singletonList(handle));
            int kind;
            if (result instanceof NumberValue) {
                kind = Values.classify(((NumberValue) result).number);
            } else {
                kind = -1;
            }
            if (kind != 2 && kind != -1) {
                continue;
            }
            context.state = savedState;
        }
        // The secondary map's functions run only after all the primary ones, with no snapshot, so
        // any state they change stays in place.
        for (Map.Entry entry2 : ((TreeMap<?, ?>) secondary).entrySet()) {
            Value result2 = ((FunctionValue) entry2.getValue()).invoke(scope, Collections.singletonList(handle));
            if (result2 instanceof NumberValue) {
                Values.classify(((NumberValue) result2).number);
            }
        }
    }

    @Override
    public Scope addFunction(Value value) {
        String name = (String) secondary;
        Scope scope = (Scope) primary;
        scope.define(name, value);
        return scope;
    }

    // Loads the parent's and view's start and end edges into the single BoundsState held in
    // secondary and tests them against a fixed flag set. The shared state is overwritten on every
    // call, so its fields describe only the most recent check.
    public boolean isViewMatching(View view) {
        int parentStart = ((BoundsCallback) primary).getParentStart();
        int parentEnd = ((BoundsCallback) primary).getParentEnd();
        int childStart = ((BoundsCallback) primary).getChildStart(view);
        int childEnd = ((BoundsCallback) primary).getChildEnd(view);
        BoundsState state = (BoundsState) secondary;
        state.parentStart = parentStart;
        state.parentEnd = parentEnd;
        state.childStart = childStart;
        state.childEnd = childEnd;
        state.flags = 24579;
        return state.matches();
    }

    // Tag 16: the BoundsState starts with no flags; findMatchingView and isViewMatching set flags
    // before each test.
    public TaggedHolder(BoundsCallback boundsCallback) {
        tag = 16;
        primary = boundsCallback;
        BoundsState state = new BoundsState();
        state.flags = 0;
        secondary = state;
    }

    @Override
    public void onComplete() {
        com.onesignal.E_2 controller = (com.onesignal.E_2) secondary;
        controller.i = false;
        synchronized (controller.a) {
            controller.c = null;
        }
        CompletionCallback callback = (CompletionCallback) primary;
        if (callback != null) {
            callback.onComplete();
        }
    }

    // The boolean is ignored; this overload keeps the argument order primary then secondary.
    // acquireProcessLock uses it to store the channel and the lock under tag 12.
    public TaggedHolder(Object obj, Object obj2, int tag, boolean z) {
        this.tag = tag;
        primary = obj;
        secondary = obj2;
    }

    // Validates the product list in primary, then builds purchase parameters. The list must be
    // non-empty and free of nulls. Every product after the first must share the first one's
    // productType unless its own type is "play_pass_subs". Package names must match unless the
    // first or the current product has that type. A null first entry is caught at i = 0, before
    // any of its fields are read.
    public PurchaseParams buildParams() {
        boolean z = true;
        if (((ArrayList) primary) == null || ((ArrayList) primary).isEmpty()) {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        ProductParams first = (ProductParams) ((ArrayList) primary).get(0);
        for (int i = 0; i < ((ArrayList) primary).size(); i++) {
            ProductParams current = (ProductParams) ((ArrayList) primary).get(i);
            if (current == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
            if (i != 0) {
                ProductDetails details = current.details;
                if (!details.productType.equals(first.details.productType)) {
                    if (!details.productType.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                }
            }
        }
        // optString yields an empty string when the key is absent, so products that all lack
        // packageName compare as equal.
        String packageName = first.details.json.optString("packageName");
        for (ProductParams current : (ArrayList<ProductParams>) primary) {
            if (!first.details.productType.equals("play_pass_subs") && !current.details.productType.equals("play_pass_subs") && !packageName.equals(current.details.json.optString("packageName"))) {
                throw new IllegalArgumentException("All products must have the same package name.");
            }
        }
        PurchaseParams params = new PurchaseParams();
        // hasPackageName ends true only when the first product carries a non-empty packageName,
        // for example "x.y" gives true and a missing key gives false.
        if (!z || ((ProductParams) ((ArrayList) primary).get(0)).details.json.optString("packageName").isEmpty()) {
            z = false;
        }
        params.hasPackageName = z;
        params.accountId = null;
        params.profileId = null;
        SubscriptionUpdateBuilder updateBuilder = (SubscriptionUpdateBuilder) secondary;
        Objects.requireNonNull(updateBuilder);
        // Both flags are computed from null literals, and TextUtils.isEmpty(null) is true, so each
        // is false. The branch below is therefore decided by updateBuilder.skipValidation alone:
        // true builds the params, false throws.
        boolean z2 = (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) ? false : true;
        boolean hasExternalId = TextUtils.isEmpty(null) ^ true;
        if (z2 && hasExternalId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        } else if (updateBuilder.skipValidation || z2 || hasExternalId) {
            DialogAction updateParams = new DialogAction(7);
            updateParams.purchaseToken = null;
            updateParams.replacementMode = 0;
            updateParams.externalTransactionId = null;
            params.updateParams = updateParams;
            params.skuList = new ArrayList();
            params.personalized = false;
            // The products are copied into an immutable sequence, so later edits to primary's list
            // do not reach the returned params.
            ArrayList arrayList = (ArrayList) primary;
            ImmutableSeq products;
            if (arrayList != null) {
                products = ImmutableSeq.copyOf(arrayList);
            } else {
                SeqCursor emptyCursor = ImmutableSeq.emptyCursor;
                products = RegularSeq.EMPTY;
            }
            params.products = products;
            return params;
        } else {
            throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
        }
    }

    // Scans child indices from start toward end, excluding end, stepping by plus or minus one. For
    // example, 0 to 3 visits 0, 1, 2 and 3 to 0 visits 3, 2, 1. The first child that matches
    // preferredFlags is returned at once. Otherwise the last child that matched acceptableFlags is
    // returned, or null if none did or start equals end. A flag value of 0 turns that test off.
    public View findMatchingView(int start, int end, int preferredFlags, int acceptableFlags) {
        int parentStart = ((BoundsCallback) primary).getParentStart();
        int parentEnd = ((BoundsCallback) primary).getParentEnd();
        int step = end > start ? 1 : -1;
        View view = null;
        while (start != end) {
            View child = ((BoundsCallback) primary).getChildAt(start);
            int childStart = ((BoundsCallback) primary).getChildStart(child);
            int childEnd = ((BoundsCallback) primary).getChildEnd(child);
            BoundsState state = (BoundsState) secondary;
            state.parentStart = parentStart;
            state.parentEnd = parentEnd;
            state.childStart = childStart;
            state.childEnd = childEnd;
            if (preferredFlags != 0) {
                state.flags = preferredFlags;
                if (state.matches()) {
                    return child;
                }
            }
            // The state is reused from the preferred test, so only flags needs to change before
            // the second match.
            if (acceptableFlags != 0) {
                ((BoundsState) secondary).flags = acceptableFlags;
                if (((BoundsState) secondary).matches()) {
                    view = child;
                }
            }
            start += step;
        }
        return view;
    }

    // Writes the "Loaders:" header only when the loader map in secondary has entries, indented by
    // prefix.
    public void dumpLoaders(String prefix, PrintWriter printWriter) {
        if (((LoaderStore) secondary).loaders.size > 0) {
            printWriter.print(prefix);
            printWriter.println("Loaders:");
            IntSparseMap loaders = ((LoaderStore) secondary).loaders;
            if (loaders.size > 0) {
                Nulls.check(loaders.values[0]);
                printWriter.print(prefix);
                printWriter.print("  #");
                printWriter.print(loaders.keys[0]);
                printWriter.print(": ");
                throw null;
            }
        }
    }

    // Tag 15: primary maps types to registered creators, and secondary supplies the helper used to
    // open non-public constructors; toString prints the map.
    public TaggedHolder(Map map) {
        tag = 15;
        secondary = AccessHelper.INSTANCE;
        primary = map;
    }

    // Walks the ring backwards from head.prev and returns the last value of the first group that
    // still has one. Each empty group it passes is unlinked, dropped from the map, and its key is
    // handed back through offer(). With the ring head, A[x, y], B[], B is removed first and then y
    // is returned. When every group is empty, all of them are removed and null is returned.
    public Object pollEntry() {
        GroupNode next;
        for (GroupNode node = ((GroupNode) primary).prev; !node.equals(primary); node = next) {
            ArrayList values = node.values;
            Object removed;
            if ((values != null ? values.size() : 0) > 0) {
                removed = node.values.remove(values.size() - 1);
            } else {
                removed = null;
            }
            if (removed != null) {
                return removed;
            }
            GroupNode prev = node.prev;
            prev.next = node.next;
            node.next.prev = prev;
            Object key = node.key;
            ((HashMap) secondary).remove(key);
            ((PoolKey) key).offer();
            // node.prev was not changed by the unlink, so it still points at the predecessor and
            // the walk carries on from there.
            next = node.prev;
        }
        return null;
    }

    // The boolean is ignored and both slots stay null.
    public TaggedHolder(int tag, boolean z) {
        this.tag = tag;
    }

    // Picks how to instantiate typeRef. A declared no-arg constructor comes first, opened through
    // the helper when it is not accessible. Failing that, a built-in factory is chosen by
    // collection or map kind. Anything else falls back to AllocatingConstructor. Interfaces such
    // as Map have no declared constructors, so they reach the kind checks, while a concrete class
    // like HashMap returns at the constructor step.
    public InstanceFactory createObjectConstructor(TypeRef typeRef) {
        CompositeFactory constructorFactory;
        Type type = typeRef.type;
        Nulls.check(((Map) primary).get(type));
        Class cls = typeRef.rawType;
        Nulls.check(((Map) primary).get(cls));
        try {
            Constructor declaredConstructor = cls.getDeclaredConstructor(new Class[0]);
            if (!declaredConstructor.isAccessible()) {
                ((AccessHelper) secondary).makeAccessible(declaredConstructor);
            }
            constructorFactory = new CompositeFactory(declaredConstructor, 27);
        } catch (NoSuchMethodException e) {
            constructorFactory = null;
        }
        if (constructorFactory != null) {
            return constructorFactory;
        }
        InstanceFactory factory;
        // Narrower interfaces are tested before wider ones. A TreeSet is both a SortedSet and a
        // Set, so testing Set first would give it the unsorted factory; the same holds for
        // ConcurrentNavigableMap before ConcurrentMap before SortedMap.
        if (Collection.class.isAssignableFrom(cls)) {
            if (SortedSet.class.isAssignableFrom(cls)) {
                factory = new BuiltinConstructor(24);
            } else if (EnumSet.class.isAssignableFrom(cls)) {
                factory = new MenuPresenter(type, 23);
            } else if (Set.class.isAssignableFrom(cls)) {
                factory = new SharedFactory(25);
            } else if (Queue.class.isAssignableFrom(cls)) {
                factory = new BuiltinConstructor(25);
            } else {
                factory = new SharedFactory(26);
            }
        } else if (Map.class.isAssignableFrom(cls)) {
            if (ConcurrentNavigableMap.class.isAssignableFrom(cls)) {
                factory = new BuiltinConstructor(26);
            } else if (ConcurrentMap.class.isAssignableFrom(cls)) {
                factory = new BuiltinConstructor(22);
            } else if (SortedMap.class.isAssignableFrom(cls)) {
                factory = new SharedFactory(23);
            } else if ((type instanceof ParameterizedType) && !String.class.isAssignableFrom(TypeUtils.getRawType(TypeUtils.canonicalize(((ParameterizedType) type).getActualTypeArguments()[0])))) {
                factory = new BuiltinConstructor(23);
            } else {
                factory = new SharedFactory(24);
            }
        } else {
            factory = null;
        }
        if (factory != null) {
            return factory;
        }
        return new AllocatingConstructor(cls, type);
    }

    // Tag 3: the inserter is bound to the same database, so saveEntity writes through the
    // connection it opens its transaction on.
    public TaggedHolder(Database database) {
        tag = 3;
        primary = database;
        secondary = new PreferenceInserter(database, 1);
    }

    // Returns the stored long for key, or null when there is no row or the column is SQL NULL.
    // Only the first row is read. The thread check runs before the query. The finally block closes
    // the cursor and releases the bound query even when reading throws.
    public Long getLongPreference(String key) {
        BoundQuery query = BoundQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        query.bindString(key, 1);
        Database database = (Database) this.primary;
        database.assertNotMainThread();
        Cursor cursor = database.query(query);
        try {
            Long value = null;
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    value = Long.valueOf(cursor.getLong(0));
                }
            }
            return value;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // Looks up key's group, creating it if needed, and moves it to just after the head, so
    // pollEntry, which starts from head.prev, reaches it last. It then pops the most recently
    // added value of that group, or returns null when the group is empty. An existing group hands
    // the passed key back through offer(), as addEntry does.
    public Object removeAndGet(PoolKey key) {
        GroupNode node = (GroupNode) ((HashMap) secondary).get(key);
        if (node == null) {
            node = new GroupNode(key);
            ((HashMap) secondary).put(key, node);
        } else {
            key.offer();
        }
        GroupNode prev = node.prev;
        prev.next = node.next;
        node.next.prev = prev;
        // The group is spliced between the head and the old head.next; the four link writes must
        // keep this order so that no neighbour is left pointing at a stale node.
        GroupNode head = (GroupNode) this.primary;
        node.prev = head;
        node.next = head.next;
        node.next.prev = node;
        node.prev.next = node;
        Object result = null;
        ArrayList values = node.values;
        if ((values != null ? values.size() : 0) > 0) {
            result = node.values.remove(values.size() - 1);
        }
        return result;
    }

    // Releases the lock before closing its channel. An IOException from either step is logged and
    // swallowed, so callers never see a failure here.
    public void releaseLock() {
        try {
            ((FileLock) secondary).release();
            ((FileChannel) primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    // Inserts inside a transaction. setTransactionSuccessful is reached only after insert returns,
    // so an exception skips it, and the finally block ends the transaction without it being marked
    // successful.
    public void saveEntity(Preference preference) {
        ((Database) this.primary).assertNotMainThread();
        ((Database) this.primary).beginTransaction();
        try {
            ((PreferenceInserter) secondary).insert(preference);
            ((Database) this.primary).setTransactionSuccessful();
        } finally {
            ((Database) this.primary).endTransaction();
        }
    }

    // Opens or creates the lock file in the app's files directory and blocks in channel.lock()
    // until it holds an exclusive lock. If the same JVM already holds an overlapping lock,
    // OverlappingFileLockException is thrown instead. On any caught failure it releases whatever
    // was acquired, logs, and returns null, so callers must handle null. On success the result is
    // meant for releaseLock.
    public static TaggedHolder acquireProcessLock(Context context) {
        FileChannel channel = null;
        FileLock fileLock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            fileLock = channel.lock();
            return new TaggedHolder(channel, fileLock, 12, false);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException unused) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException unused) {
                }
            }
            return null;
        }
    }

    // The owner must also be an OwnerBase, since its store is read through that cast.
    public static TaggedHolder forOwner(StoreOwner owner) {
        OwnerBase base = (OwnerBase) owner;
        ModelStore store = base.getStore();
        return new TaggedHolder(owner, store);
    }

    // Tag 13: secondary gets the LoaderStore obtained from the owner's model store through
    // LoaderStore.FACTORY, and toString names the owner.
    public TaggedHolder(StoreOwner owner, ModelStore store) {
        this.tag = 13;
        this.primary = owner;
        this.secondary = (LoaderStore) new CompositeFactory(store, LoaderStore.FACTORY).get(LoaderStore.class);
    }

    // Forwards the event first to the parent page's controller and then to this controller's
    // entries. The parent is always called with true, so up there only entries marked recursive
    // take part, while a call here with false visits every entry. The iterator walks a snapshot of
    // the copy-on-write list, so removals during the walk do not disturb it.
    public void notifyAttached(boolean z) {
        Page parent = ((NavigationController) secondary).parent;
        if (parent != null) {
            parent.getChildController().callbacks.notifyAttached(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (it.hasNext()) {
            CallbackEntry entry = (CallbackEntry) it.next();
            if (z && !entry.recursive) {
            } else {
                entry.callback.getClass();
            }
        }
    }

    // Follows the same order as notifyAttached: the parent controller first with true, then the
    // local entries filtered by recursive when z is true.
    public void notifyConfigChanged(boolean z) {
        Page parent = ((NavigationController) secondary).parent;
        if (parent != null) {
            parent.getChildController().callbacks.notifyConfigChanged(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (it.hasNext()) {
            CallbackEntry entry = (CallbackEntry) it.next();
            if (z && !entry.recursive) {
            } else {
                entry.callback.getClass();
            }
        }
    }

    // The parent goes first here as well; the host context is read from the controller before any
    // forwarding.
    public void notifyCreated(boolean z) {
        NavigationController navigationController = (NavigationController) secondary;
        Context context = (Context) navigationController.host.context;
        Page parent = navigationController.parent;
        if (parent != null) {
            parent.getChildController().callbacks.notifyCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (it.hasNext()) {
            CallbackEntry entry = (CallbackEntry) it.next();
            if (z && !entry.recursive) {
            } else {
                entry.callback.getClass();
            }
        }
    }

    // Entries registered without recursive are skipped only when z is true, which is what the
    // parent forwarding passes.
    public void notifyBackgrounded(boolean z) {
        Page parent = ((NavigationController) secondary).parent;
        if (parent != null) {
            parent.getChildController().callbacks.notifyBackgrounded(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (it.hasNext()) {
            CallbackEntry entry = (CallbackEntry) it.next();
            if (z && !entry.recursive) {
            } else {
                entry.callback.getClass();
            }
        }
    }

    public void notifyDestroyed(boolean z) {
        Page parent = ((NavigationController) secondary).parent;
        if (parent != null) {
            parent.getChildController().callbacks.notifyDestroyed(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (it.hasNext()) {
            CallbackEntry entry = (CallbackEntry) it.next();
            if (z && !entry.recursive) {
            } else {
                entry.callback.getClass();
            }
        }
    }

    public void notifyDetached(boolean z) {
        Page parent = ((NavigationController) secondary).parent;
        if (parent != null) {
            parent.getChildController().callbacks.notifyDetached(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (it.hasNext()) {
            CallbackEntry entry = (CallbackEntry) it.next();
            if (z && !entry.recursive) {
            } else {
                entry.callback.getClass();
            }
        }
    }

    public void notifyForegrounded(boolean z) {
        NavigationController navigationController = (NavigationController) secondary;
        Context context = (Context) navigationController.host.context;
        Page parent = navigationController.parent;
        if (parent != null) {
            parent.getChildController().callbacks.notifyForegrounded(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (it.hasNext()) {
            CallbackEntry entry = (CallbackEntry) it.next();
            if (z && !entry.recursive) {
            } else {
                entry.callback.getClass();
            }
        }
    }

    public void notifyLowMemory(boolean z) {
        Page parent = ((NavigationController) secondary).parent;
        if (parent != null) {
            parent.getChildController().callbacks.notifyLowMemory(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (it.hasNext()) {
            CallbackEntry entry = (CallbackEntry) it.next();
            if (z && !entry.recursive) {
            } else {
                entry.callback.getClass();
            }
        }
    }

    public void notifyPaused(boolean z) {
        Page parent = ((NavigationController) secondary).parent;
        if (parent != null) {
            parent.getChildController().callbacks.notifyPaused(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (it.hasNext()) {
            CallbackEntry entry = (CallbackEntry) it.next();
            if (z && !entry.recursive) {
            } else {
                entry.callback.getClass();
            }
        }
    }

    // Beyond the shared forwarding, a removed page that is a DialogPage makes each visited watcher
    // deregister itself from its controller's list and then notify its owner's host.
    public void notifyRemoved(Page page, boolean z) {
        Page parent = ((NavigationController) secondary).parent;
        if (parent != null) {
            parent.getChildController().callbacks.notifyRemoved(page, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (it.hasNext()) {
            CallbackEntry entry = (CallbackEntry) it.next();
            if (z && !entry.recursive) {
            } else {
                LifecycleWatcher watcher = entry.callback;
                watcher.getClass();
                if (page instanceof DialogPage) {
                    TaggedHolder taggedHolder = ((NavigationController) watcher.controller).callbacks;
                    // The removal is synchronized on the list and matches by identity; only the
                    // first entry holding this watcher is removed, and a watcher registered twice
                    // keeps its second entry.
                    synchronized (((CopyOnWriteArrayList) taggedHolder.primary)) {
                        int size = ((CopyOnWriteArrayList) taggedHolder.primary).size();
                        for (int i = 0; i < size; i++) {
                            if (((CallbackEntry) ((CopyOnWriteArrayList) taggedHolder.primary).get(i)).callback == watcher) {
                                ((CopyOnWriteArrayList) taggedHolder.primary).remove(i);
                                break;
                            }
                        }
                    }
                    ((com.onesignal.m_2) ((PromptHost) ((OwnerHolder) watcher.owner).host)).C();
                }
            }
        }
    }

    // Resume events are forwarded upward first, so the parent's recursive entries see them before
    // local entries do.
    public void notifyResumed(boolean z) {
        Page parent = ((NavigationController) secondary).parent;
        if (parent != null) {
            parent.getChildController().callbacks.notifyResumed(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (it.hasNext()) {
            CallbackEntry entry = (CallbackEntry) it.next();
            if (z && !entry.recursive) {
            } else {
                entry.callback.getClass();
            }
        }
    }

    // Like the other notifiers, a page with no parent skips the upward step and only local entries
    // are visited.
    public void notifyStarted(boolean z) {
        Page parent = ((NavigationController) secondary).parent;
        if (parent != null) {
            parent.getChildController().callbacks.notifyStarted(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (it.hasNext()) {
            CallbackEntry entry = (CallbackEntry) it.next();
            if (z && !entry.recursive) {
            } else {
                entry.callback.getClass();
            }
        }
    }

    public void notifyStopped(boolean z) {
        Page parent = ((NavigationController) secondary).parent;
        if (parent != null) {
            parent.getChildController().callbacks.notifyStopped(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (it.hasNext()) {
            CallbackEntry entry = (CallbackEntry) it.next();
            if (z && !entry.recursive) {
            } else {
                entry.callback.getClass();
            }
        }
    }

    // The view-ready event passes through the same parent-first and recursive-filter path as the
    // others.
    public void notifyViewReady(boolean z) {
        Page parent = ((NavigationController) secondary).parent;
        if (parent != null) {
            parent.getChildController().callbacks.notifyViewReady(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (it.hasNext()) {
            CallbackEntry entry = (CallbackEntry) it.next();
            if (z && !entry.recursive) {
            } else {
                entry.callback.getClass();
            }
        }
    }

    @Override
    public void launchActivity(ActivityBinding binding) {
        binding.attach((Activity) this.primary, (ActivityListener) this.secondary);
    }

    @Override
    public String toString() {
        switch (this.tag) {
            case 0:
                return "OSInAppMessageTag{adds=" + ((JSONObject) this.primary) + ", removes=" + ((JSONArray) this.secondary) + '}';
            case 1:
                // A failure while building the JSON is printed and swallowed, so the result may
                // carry only the keys set before it.
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("from", ((OSSubscriptionState) this.primary).b());
                    jSONObject.put("to", ((OSSubscriptionState) this.secondary).b());
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                return jSONObject.toString();
            case 11:
                // Lists groups from head.next forward as {key:count}. For two groups a with 2
                // values and b with none the output is "GroupedLinkedMap( {a:2}, {b:0} )". The
                // trailing ", " is deleted only when at least one group was written, which is why
                // the flag z is tracked.
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                GroupNode head = (GroupNode) this.primary;
                boolean z = false;
                for (GroupNode node = head.next; !node.equals(head); node = node.next) {
                    z = true;
                    sb.append('{');
                    sb.append(node.key);
                    sb.append(':');
                    ArrayList values = node.values;
                    sb.append(values != null ? values.size() : 0);
                    sb.append("}, ");
                }
                if (z) {
                    sb.delete(sb.length() - 2, sb.length());
                }
                sb.append(" )");
                return sb.toString();
            case 13:
                StringBuilder sb2 = new StringBuilder(128);
                sb2.append("LoaderManager{");
                sb2.append(Integer.toHexString(System.identityHashCode(this)));
                sb2.append(" in ");
                StoreOwner owner = (StoreOwner) this.primary;
                String ownerHash;
                if (owner == null) {
                    ownerHash = "null";
                } else {
                    Class<?> cls = owner.getClass();
                    String simpleName = cls.getSimpleName();
                    // Anonymous classes have an empty simple name, so the full name is cut after
                    // its last dot instead, for example "p.Main$1" gives "Main$1".
                    if (simpleName.length() <= 0) {
                        simpleName = cls.getName();
                        int lastIndexOf = simpleName.lastIndexOf('.');
                        if (lastIndexOf > 0) {
                            simpleName = simpleName.substring(lastIndexOf + 1);
                        }
                    }
                    sb2.append(simpleName);
                    sb2.append('{');
                    ownerHash = Integer.toHexString(System.identityHashCode(owner));
                }
                sb2.append(ownerHash);
                sb2.append("}");
                sb2.append("}");
                return sb2.toString();
            case 15:
                return ((Map) this.primary).toString();
            default:
                return super.toString();
        }
    }
}
