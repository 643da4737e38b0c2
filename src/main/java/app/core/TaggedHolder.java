/*
 * Carries an int kind plus two untyped slots, obj1 and obj2, and implements many unrelated
 * callback and helper interfaces, each of which casts the slots to the types it needs. The
 * constructors fill the slots according to kind, and a method only works on a holder whose slots
 * were filled to match, so calling it on a holder of another shape fails on a cast or on a null
 * slot. Apart from the constructors, only dispatchTo, onTaskError and toString branch on kind; the
 * other methods read the slots directly. The static primaryInstance is read and cleared by
 * unregisterObserver, which removes the content observer registered by the default context
 * constructor.
 */
package app.core;

import T2.Gj;
import okhttp3.Request;
import T2.Hp;
import T2.JH;
import T2.K6;
import T2.Lc;
import T2.My;
import T2.Nx;
import T2.OH;
import T2.Of;
import T2.Pw;
import T2.Sk;
import T2.Sp;
import T2.Uk;
import T2.Xy;
import T2.Z9;
import T2.al;
import T2.b8;
import T2.co;
import T2.dB;
import T2.e8;
import T2.gB;
import T2.hB;
import T2.ht;
import T2.lK;
import T2.mu;
import T2.nK;
import T2.na;
import T2.oK;
import T2.oj;
import T2.pu;
import T2.qx;
import T2.re;
import T2.rt;
import T2.se;
import T2.te;
import T2.ue;
import T2.vH;
import T2.xx;
import T2.yf;
import T2.yj;
import app.adapters.BlockedUsersAdapter;
import app.media.AppHelper;
import app.model.Story;
import model.UserProfile;
import app.model.BlockedUser;
import calls.RequestExecutor;
import http.HttpClientHandle;
import app.profile.ListResponseCallback;
import app.profile.ProfileRepository;
import app.ui.TextFormatter;
import app.core.A1_2;
import app.core.F1_2;
import app.core.H1_2;
import app.core.K1_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.media.MediaCodec;
import android.os.BaseBundle;
import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

public final class TaggedHolder implements H1_2, n3.a_2, M1.d, okhttp3.Callback, O0.t_2, T2.g4_2, K2.b_2, Xy, yj, Of, My, ht, oK, V4.c0_2 {
   /**
    * Read and cleared by unregisterObserver, which expects its obj1 to be a Context and its obj2
    * the registered K1_2 observer.
    */
   public static TaggedHolder primaryInstance;
   public static TaggedHolder secondaryInstance;
   /**
    * Selects the slot layout, e.g. 4 holds gradient colour and position arrays, 23 a package name
    * and preferences, 24 the constructor registry maps; being final, a holder keeps its layout for
    * life.
    */
   public final int kind;
   public Object obj1;
   public Object obj2;

   /**
    * Kinds other than 1, 7, 9 and 24 leave both slots null; kind 1 returns before touching them,
    * so they also stay null.
    */
   public TaggedHolder(int kind) {
      this.kind = kind;
      switch (kind) {
         case 1:
            return;
         case 7:
            this.obj1 = new m0.x_2();
            this.obj2 = new Z0.j_2();
            // Must run after both slots are set, because setListener casts obj1 and obj2; it
            // installs O0.t_2.g as the starting state.
            this.setListener(O0.t_2.g);
            return;
         case 9: {
            // obj2 writes through a DataOutputStream into the obj1 byte buffer, so the buffer
            // collects everything written through obj2; 512 is only the starting capacity.
            ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
            this.obj1 = stream;
            this.obj2 = new DataOutputStream(stream);
            return;
         }
         case 24:
            // obj1 is the key-to-constructor map that registerConstructor checks and fills.
            this.obj1 = new HashMap<>();
            this.obj2 = new HashMap<>();
            return;
         default:
            this.obj1 = null;
            this.obj2 = null;
            return;
      }
   }

   public TaggedHolder(Context context, int kind) {
      this.kind = kind;
      switch (kind) {
         case 5: {
            K2.D_2.i(context);
            Resources resources = context.getResources();
            this.obj1 = resources;
            // getStringResourceId looks up strings by name in this package; the resource id here
            // serves only to find the package name.
            this.obj2 = resources.getResourcePackageName(2131886170);
            return;
         }
         case 11:
            // obj2 stays null until getCacheDirectory builds and caches the directory.
            this.obj1 = context;
            this.obj2 = null;
            return;
         case 23:
            this.obj1 = context.getPackageName();
            // storeValue and removeValue put obj1 into their error messages and use obj2, opened
            // in mode 0 (private to the app), as the backing store.
            this.obj2 = context.getSharedPreferences("paid_storage_sp", 0);
            return;
         case 27:
            this.obj1 = context;
            return;
         default: {
            // watches the settings content uri for changes
            this.obj1 = context;
            K1_2 observer = new K1_2(null);
            this.obj2 = observer;
            // The observer sits in obj2 so unregisterObserver can remove it later, but only for
            // the holder held in primaryInstance.
            context.getContentResolver().registerContentObserver(A1_2.a, true, observer);
            return;
         }
      }
   }

   public TaggedHolder(Object first, int kind, Object second) {
      this.kind = kind;
      this.obj1 = first;
      this.obj2 = second;
   }

   /**
    * Argument order is the reverse of the three-argument constructor: the first argument goes to
    * obj2, the second to obj1.
    */
   public TaggedHolder(Object second, Object first, int kind, boolean unused) {
      this.kind = kind;
      this.obj2 = second;
      this.obj1 = first;
   }

   public TaggedHolder(hB registry) {
      this.kind = 24;
      // Copies the registry's maps, so constructors registered on this holder do not change the
      // registry's own maps; the copies share the same key and value objects.
      this.obj1 = new HashMap<>(registry.a);
      this.obj2 = new HashMap<>(registry.b);
   }

   public TaggedHolder(MediaCodec.CryptoInfo cryptoInfo) {
      this.kind = 25;
      this.obj1 = cryptoInfo;
      this.obj2 = O.m_2.d();
   }

   public TaggedHolder(ArrayList colors, ArrayList positions) {
      this.kind = 4;
      int size = colors.size();
      this.obj1 = new int[size];
      this.obj2 = new float[size];

      // positions must have at least as many entries as colors and no null entries, or the loop
      // throws on the index or on unboxing; extra positions are ignored.
      for(int i = 0; i < size; ++i) {
         ((int[])this.obj1)[i] = (Integer)colors.get(i);
         ((float[])this.obj2)[i] = (Float)positions.get(i);
      }

   }

   /**
    * Kind 4 pairs colours in obj1 with stop positions in obj2; this form places two stops at 0 and
    * 1, and the three-colour form adds the centre at 0.5.
    */
   public TaggedHolder(int startColor, int endColor) {
      this.kind = 4;
      this.obj1 = new int[]{startColor, endColor};
      this.obj2 = new float[]{0.0F, 1.0F};
   }

   public TaggedHolder(int startColor, int centerColor, int endColor) {
      this.kind = 4;
      this.obj1 = new int[]{startColor, centerColor, endColor};
      this.obj2 = new float[]{0.0F, 0.5F, 1.0F};
   }

   public TaggedHolder(List formats) {
      this.kind = 10;
      this.obj1 = formats;
      // One output slot per format, all null until buildCaptions fills them.
      this.obj2 = new T2.v0_2[formats.size()];
   }

   private void ignoreError(Throwable error) {
   }

   private void ignoreValue(Object value) {
   }

   public static synchronized void unregisterObserver() {
      TaggedHolder instance = primaryInstance;
      if (instance != null) {
         Context context = (Context)instance.obj1;
         // The observer is removed only when both slots are set, but primaryInstance is cleared in
         // every case.
         if (context != null && (K1_2)instance.obj2 != null) {
            context.getContentResolver().unregisterContentObserver((K1_2)primaryInstance.obj2);
         }
      }

      primaryInstance = null;
   }

   @Override
   public void applyEdit(Object target) {
      ((Gj)target).f((String)this.obj1, (String)this.obj2);
   }

   @Override
   public T3.b_2 getTimeoutFuture() {
      V0.g_2 owner = (V0.g_2)this.obj1;
      Lc listener = (Lc)this.obj2;
      b8 flag = e8.Ga;
      // Timeout in milliseconds, read from the configured value for flag e8.Ga.
      long timeoutMillis = (Long)n2.r_2.d.c.a(flag);
      co loader = (co)owner.x;
      T3.b_2 future;
      synchronized(loader) {
         // Only the first call on a loader sets v, stores the listener, calls e() and attaches the
         // Sk callback; later calls build a new future from the same loader.u, timeout and
         // loader.A without restarting anything.
         if (loader.v) {
            future = Pw.R(loader.u, timeoutMillis, TimeUnit.MILLISECONDS, loader.A);
         } else {
            loader.v = true;
            loader.C = listener;
            loader.e();
            future = Pw.R(loader.u, timeoutMillis, TimeUnit.MILLISECONDS, loader.A);
            future.c(new Sk(loader, 5), re.f);
         }
      }
      return future;
   }

   @Override
   public Nx buildEntries(int type, oj group, int[] supports) {
      // Starts with room for four entries; the first growth through qx.d happens when the fifth
      // entry needs space, e.g. group.a = 6 grows at index 4 and xx.q finally receives count 6.
      Object[] entries = new Object[4];
      int index = 0;
      int count = 0;

      // supports must have at least group.a entries; each entry pairs its index and support value
      // with the obj1 source and the obj2 language.
      while(index < group.a) {
         int support = supports[index];
         lK source = (lK)this.obj1;
         String language = (String)this.obj2;
         nK entry = new nK(type, group, index, source, support, language);
         int newCount = count + 1;
         int length = entries.length;
         if (length < newCount) {
            entries = Arrays.copyOf(entries, qx.d(length, newCount));
         }

         entries[count] = entry;
         ++index;
         count = newCount;
      }

      return xx.q(count, entries);
   }

   public void buildCaptions(T2.b0_2 extractorOutput, T2.z3_2 idGenerator) {
      // obj2 was sized to the format list, so formats and outputs stay index-aligned.
      for(int i = 0; i < ((T2.v0_2[])this.obj2).length; ++i) {
         // The generator is advanced with a() and b() before its d value names the new track of
         // type 3.
         idGenerator.a();
         idGenerator.b();
         T2.v0_2 output = extractorOutput.z(idGenerator.d, 3);
         T2.N2_2 format = (T2.N2_2)((List)this.obj1).get(i);
         String mimeType = format.m;
         boolean valid;
         // Only the CEA-608 and CEA-708 caption MIME types count as valid; a null mimeType is
         // invalid, since equals is called on the constants.
         if (!"application/cea-608".equals(mimeType) && !"application/cea-708".equals(mimeType)) {
            valid = false;
         } else {
            valid = true;
         }

         T2.g0_2.V("Invalid closed caption MIME type provided: ".concat(String.valueOf(mimeType)), valid);
         String id = format.a;
         // A format without its own id takes the generator's e value after one more b() call.
         if (id == null) {
            idGenerator.b();
            id = idGenerator.e;
         }

         // The new format copies only the id, MIME type and four fields of the source format.
         T2.d2_2 builder = new T2.d2_2();
         builder.a = id;
         builder.f(mimeType);
         builder.e = format.e;
         builder.d = format.d;
         builder.D = format.E;
         builder.n = format.o;
         output.f(new T2.N2_2(builder));
         ((T2.v0_2[])this.obj2)[i] = output;
      }

   }

   @Override
   public void dispatchTo(Object value) {
      // Kinds 13, 18 and 20 act on the value; any other kind ignores it.
      switch (this.kind) {
         case 13:
            ((ue)this.obj1).k(value);
            return;
         case 18:
            ((yf)value).F0((String)this.obj1, (Z9)this.obj2);
            return;
         case 20: {
            K2.h_2 queue = (K2.h_2)this.obj2;
            Sp result = (Sp)value;
            // Holding the queue lock, reports the result for the obj1 request to B and then starts
            // at most one next request, so completions and starts stay in step.
            synchronized(queue) {
               ((Hp)((K2.h_2)this.obj2).B).c(result, (rt)this.obj1);
               rt next = ((Hp)((K2.h_2)this.obj2).B).a();
               if (next != null) {
                  ((K2.h_2)this.obj2).s(next);
               }
               return;
            }
         }
         default:
            return;
      }
   }

   @Override
   public Object handleResult(n3.m_2 task) {
      // Returns the incoming task unchanged unless task.j() is true and its result Bundle has a
      // google.messenger key; then a new call built from the obj2 bundle replaces it.
      G2.b_2 messenger = (G2.b_2)this.obj1;
      if (task.j()) {
         BaseBundle bundle = (Bundle)task.h();
         if (bundle != null && bundle.containsKey("google.messenger")) {
            task = messenger.a((Bundle)this.obj2).k(G2.h_2.w, G2.d.x);
         }
      }

      return task;
   }

   @Override
   public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
      // An OkHttp response body can be read only once, so it is read here into a string before any
      // parsing.
      String body = response.body().string();
      ArrayList list = new ArrayList<>();
      String storyArray = RequestExecutor.getString(body, "storyArray");
      TextFormatter.getInstance();
      TextFormatter.getBoolean(body, "hasNext");
      TextFormatter.getInstance();
      JSONArray stories = TextFormatter.parseArray(storyArray);
      Story ownStory = null;
      ProfileRepository repository = (ProfileRepository)this.obj2;

      for(int i = 0; i < stories.length(); ++i) {
         TextFormatter.getInstance();
         String storyJson = TextFormatter.getItem(i, stories);
         String id = RequestExecutor.getString(storyJson, "_id");
         UserProfile profile = ProfileRepository.parseProfile(repository, storyJson);
         TextFormatter.getInstance();
         int storyType = TextFormatter.getInt(0, storyJson, "storyType");
         String imageUrl = RequestExecutor.getString(storyJson, "imageUrl");
         String text = RequestExecutor.getString(storyJson, "text");
         TextFormatter.getInstance();
         double createdAt = TextFormatter.getDouble(storyJson, "createdAt");
         Story story = new Story(id, profile, storyType, imageUrl, text, createdAt);
         String profileId = profile.id;
         AppHelper.getInstance();
         // If several stories match the current profile, each is marked isOwn but only the last
         // one is moved to the front below.
         if (profileId.equals(AppHelper.getProfileId((Context)this.obj1))) {
            story.isOwn = true;
            ownStory = story;
         }

         list.add(story);
      }

      // the current user's story goes first; without one the first slot stays empty
      if (ownStory == null) {
         list.add(0, null);
      } else {
         list.remove(ownStory);
         list.add(0, ownStory);
      }

      // Example: stories s0, s1, own arrive as [own, s0, s1]; with no own story s0, s1, s2 arrive
      // as [null, s0, s1, s2].
      repository.state.storiesCallback.addItems(list);
   }

   @Override
   public void onComplete() {
   }

   @Override
   public void onConnectionSuspended(int cause) {
      // The suspension cause code is appended to the message, and the error goes to the obj1
      // listener's b method.
      RuntimeException error = new RuntimeException(i0.N.h("onConnectionSuspended: ", cause));
      ((se)this.obj1).b(error);
   }

   @Override
   public void onFailure() {
      // Passes the service from obj2's u to the obj1 listener's a; a DeadObjectException from w()
      // is reported through b instead.
      try {
         ((se)this.obj1).a((na)((K6)((H2.j_2)this.obj2).u).w());
      } catch (DeadObjectException e) {
         ((se)this.obj1).b(e);
      }

   }

   @Override
   public void runRemoteCall(Object client, T2.Y0_2 completion) {
      JH service = (JH)client;
      SparseArray pending = ((OH)this.obj1).y;
      // The callback carries the completion and the pending SparseArray y of obj1, so the reply
      // can be matched when it comes back.
      Uk callback = new Uk(completion, pending);
      service.j((vH)this.obj2, callback);
   }

   @Override
   public void onHtmlLoaded(String source, int code, String detail, boolean flag) {
      al webView = (al)this.obj1;
      // All four parameters are ignored; only the id from the obj2 map is sent, next to the fixed
      // message type.
      HashMap map = new HashMap<>();
      map.put("messageType", "htmlLoaded");
      map.put("id", (String)((Map)this.obj2).get("id"));
      webView.b.b(map);
   }

   @Override
   public void onMessageLoaded(String json) {
      V4.T_2 message = (V4.T_2)this.obj1;
      com.onesignal.m_2 controller = (com.onesignal.m_2)this.obj2;

      try {
         V4.N content = com.onesignal.m_2.B(controller, new JSONObject(json), message);
         String html = (String)content.f;
         // Without HTML the message is logged and nothing is shown.
         if (html == null) {
            V4.j_2.e("displayMessage:OnSuccess: No HTML retrieved from loadMessageContent");
            return;
         }

         // While controller.w is set, the content is kept in controller.v instead of being shown
         // now.
         if (controller.w) {
            controller.v = content;
            return;
         }

         com.onesignal.x_2.z.C(message.a);
         V4.j_2.h("OSInAppMessageController onMessageWillDisplay: inAppMessageLifecycleHandler is null");
         // The HTML passes through controller.T before E_2.h receives the message and content.
         content.f = controller.T((String)content.f);
         com.onesignal.E_2.h(message, content);
      } catch (JSONException e) {
         // Malformed JSON is printed and swallowed, so nothing is shown.
         e.printStackTrace();
      }
   }

   @Override
   public File getCacheDirectory() {
      // Built from the context cache directory on the first call and reused after that;
      // constructing a File does not create the directory on disk.
      if ((File)this.obj2 == null) {
         this.obj2 = new File(((Context)this.obj1).getCacheDir(), "volley");
      }

      return (File)this.obj2;
   }

   /**
    * Returns the text of the string resource, not its id, looked up by name in the obj2 package;
    * null when no such string exists.
    */
   public String getStringResourceId(String name) {
      String packageName = (String)this.obj2;
      Resources resources = (Resources)this.obj1;
      int identifier = resources.getIdentifier(name, "string", packageName);
      if (identifier == 0) {
         name = null;
      } else {
         name = resources.getString(identifier);
      }

      return name;
   }

   public void parseConstraintSet(Context context, XmlResourceParser parser) {
      D.o_2 constraintSet = new D.o_2();
      int attributeCount = parser.getAttributeCount();

      for(int i = 0; i < attributeCount; ++i) {
         String attributeName = parser.getAttributeName(i);
         String attributeValue = parser.getAttributeValue(i);
         // Only the id attribute matters, and the break at the end of the loop stops after the
         // first one.
         if (attributeName == null || attributeValue == null || !"id".equals(attributeName)) {
            continue;
         }

         int identifier;
         // A value with a slash, e.g. @+id/title, is resolved by the part after the first slash,
         // title; getIdentifier returns 0 when unknown, so the numeric fallback is not tried for
         // it.
         if (attributeValue.contains("/")) {
            String name = attributeValue.substring(attributeValue.indexOf('/') + 1);
            identifier = context.getResources().getIdentifier(name, "id", context.getPackageName());
         } else {
            identifier = -1;
         }

         // A value without a slash is read as a number after its first character, e.g. @123 gives
         // 123; a non-numeric rest throws NumberFormatException, and a one-character value only
         // logs and keeps -1.
         if (identifier == -1) {
            if (attributeValue.length() > 1) {
               identifier = Integer.parseInt(attributeValue.substring(1));
            } else {
               Log.e("ConstraintLayoutStates", "error in parsing id");
            }
         }

         try {
            int eventType = parser.getEventType();
            D.j_2 constraint = null;

            // event types: 0 start document, 1 end document, 2 start tag, 3 end tag
            for(; eventType != 1; eventType = parser.next()) {
               if (eventType != 0) {
                  // Starts at 3 so that Barrier, which sets no kind, reaches case 3, which sets
                  // d.h0 to 1.
                  int tagKind = 3;
                  if (eventType != 2) {
                     if (eventType == 3) {
                        // End tags are matched lowercased but start tags by exact case; a
                        // constraintset end tag ends the parse.
                        String endName = parser.getName().toLowerCase(Locale.ROOT);
                        int endKind;
                        switch (endName) {
                           case "guideline":
                              endKind = 3;
                              break;
                           case "constraint":
                              endKind = 1;
                              break;
                           case "constraintoverride":
                              endKind = 2;
                              break;
                           case "constraintset":
                              endKind = 0;
                              break;
                           default:
                              endKind = -1;
                              break;
                        }

                        if (endKind == 0) {
                           break;
                        }

                        if (endKind == 1 || endKind == 2 || endKind == 3) {
                           // A finished Constraint, ConstraintOverride or Guideline is stored
                           // under its id a and cleared, so later child tags cannot attach to it.
                           constraintSet.c.put(constraint.a, constraint);
                           constraint = null;
                        }
                     }
                  } else {
                     String name = parser.getName();
                     switch (name) {
                        case "Layout":
                           tagKind = 6;
                           break;
                        case "Motion":
                           tagKind = 7;
                           break;
                        case "ConstraintOverride":
                           tagKind = 1;
                           break;
                        case "PropertySet":
                           tagKind = 4;
                           break;
                        case "Transform":
                           tagKind = 5;
                           break;
                        case "Guideline":
                           tagKind = 2;
                           break;
                        case "CustomMethod":
                           tagKind = 9;
                           break;
                        case "Barrier":
                           break;
                        case "CustomAttribute":
                           tagKind = 8;
                           break;
                        case "Constraint":
                           tagKind = 0;
                           break;
                        default:
                           tagKind = -1;
                           break;
                     }

                     switch (tagKind) {
                        // Constraint and ConstraintOverride differ only in the last flag passed to
                        // D.o_2.d; Guideline sets d.a, and Barrier sets d.h0 to 1 on the new
                        // constraint.
                        case 0:
                           constraint = D.o_2.d(context, Xml.asAttributeSet(parser), false);
                           break;
                        case 1:
                           constraint = D.o_2.d(context, Xml.asAttributeSet(parser), true);
                           break;
                        case 2:
                           constraint = D.o_2.d(context, Xml.asAttributeSet(parser), false);
                           constraint.d.a = true;
                           break;
                        case 3:
                           constraint = D.o_2.d(context, Xml.asAttributeSet(parser), false);
                           constraint.d.h0 = 1;
                           break;
                        case 4:
                           // Child tags need an open constraint; outside one they throw with the
                           // parser line number.
                           if (constraint == null) {
                              throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                           }
                           constraint.b.a(context, Xml.asAttributeSet(parser));
                           break;
                        case 5:
                           if (constraint == null) {
                              throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                           }
                           constraint.e.a(context, Xml.asAttributeSet(parser));
                           break;
                        case 6:
                           if (constraint == null) {
                              throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                           }
                           constraint.d.a(context, Xml.asAttributeSet(parser));
                           break;
                        case 7:
                           if (constraint == null) {
                              throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                           }
                           constraint.c.a(context, Xml.asAttributeSet(parser));
                           break;
                        case 8:
                        case 9:
                           if (constraint == null) {
                              throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                           }
                           D.b_2.a(context, parser, constraint.f);
                           break;
                        default:
                           break;
                     }
                  }
               } else {
                  parser.getName();
               }
            }
         } catch (XmlPullParserException e) {
            // Parse errors are printed, and the set built so far is still stored below.
            e.printStackTrace();
         } catch (IOException e) {
            e.printStackTrace();
         }

         ((SparseArray)this.obj2).put(identifier, constraintSet);
         // After the set is stored in obj2 under the resolved id, remaining attributes are
         // skipped.
         break;
      }
   }

   @Override
   public void onFailure(okhttp3.Call call, IOException error) {
      ((ProfileRepository)this.obj2).state.storiesCallback.getClass();
   }

   @Override
   public void onRetryResponse(String json) {
      com.onesignal.m_2 controller = (com.onesignal.m_2)this.obj2;
      // The t flag is cleared before parsing, so it is reset even when the JSON is malformed.
      controller.t = false;

      try {
         // A missing retry key throws JSONException, so neither P nor N runs.
         boolean retry = (new JSONObject(json)).getBoolean("retry");
         V4.T_2 message = (V4.T_2)this.obj1;
         if (retry) {
            controller.P(message);
            return;
         }

         controller.N(message, true);
      } catch (JSONException e) {
         e.printStackTrace();
      }
   }

   @Override
   public void onTaskError(Throwable error) {
      switch (this.kind) {
         case 13:
            ((te)this.obj2).a();
            return;
         case 18:
            return;
         case 20:
            // Under the queue lock, the obj1 request is reported to B through b; if its v0 flag is
            // set, every pending request is started, otherwise at most one.
            synchronized((K2.h_2)this.obj2) {
               ((Hp)((K2.h_2)this.obj2).B).b((rt)this.obj1);
               rt next = ((Hp)((K2.h_2)this.obj2).B).a();
               if (((rt)this.obj1).v0) {
                  for(; next != null; next = ((Hp)((K2.h_2)this.obj2).B).a()) {
                     ((K2.h_2)this.obj2).s(next);
                  }
               } else if (next != null) {
                  ((K2.h_2)this.obj2).s(next);
               }
            }
            return;
         default: {
            // Other kinds fail the obj2 future with the error, call N(false) on it and pass it to
            // the obj1 listener.
            mu future = (mu)this.obj2;
            future.c(error);
            future.N(false);
            ((pu)this.obj1).a(future);
            return;
         }
      }
   }

   @Override
   public Object readGservice(String key) {
      String result = null;
      Context context = (Context)this.obj1;
      // Returns null without reading when there is no context, or when F1_2.a() holds and
      // F1_2.b(context) does not.
      if (context != null && (!F1_2.a() || F1_2.b(context))) {
         RuntimeException failure;
         try {
            V4.v0_2 reader = new V4.v0_2(9, false);
            Object value;
            reader.v = this;
            reader.w = key;
            try {
               // A SecurityException triggers one retry with the caller identity cleared; finally
               // restores the identity even if the retry throws.
               value = reader.I();
            } catch (SecurityException e) {
               long identity = Binder.clearCallingIdentity();
               try {
                  value = reader.I();
               } finally {
                  Binder.restoreCallingIdentity(identity);
               }
            }
            return (String)value;
         } catch (IllegalStateException e) {
            failure = e;
         } catch (SecurityException e) {
            failure = e;
         } catch (NullPointerException e) {
            failure = e;
         }

         // IllegalStateException, SecurityException (including one from the retry) and
         // NullPointerException all end here: the key is logged and null is returned.
         Log.e("GservicesLoader", "Unable to read GServices for: " + key, failure);
      }

      return result;
   }

   public void registerConstructor(dB constructor) throws GeneralSecurityException {
      if (constructor == null) {
         throw new NullPointerException("primitive constructor must be non-null");
      }

      // Constructors are keyed by the pair of their a and b fields.
      gB key = new gB(constructor.a, constructor.b);
      HashMap constructors = (HashMap)this.obj1;
      if (constructors.containsKey(key)) {
         dB existing = (dB)constructors.get(key);
         // Registering again is allowed only with an object equal in both directions, and the
         // first one is kept; any other object throws.
         if (!existing.equals(constructor) || !constructor.equals(existing)) {
            throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ".concat(key.toString()));
         }
      } else {
         constructors.put(key, constructor);
      }
   }

   public void removeValue(String key) throws IOException {
      // commit writes synchronously and returns false on failure, which becomes an IOException
      // naming the key and the obj1 package.
      if (!((SharedPreferences)this.obj2).edit().remove(key).commit()) {
         String appName = (String)this.obj1;
         StringBuilder message = new StringBuilder("Failed to remove ");
         message.append(key);
         message.append(" for app ");
         message.append(appName);
         throw new IOException(message.toString());
      }
   }

   public void setListener(Q2.a_2 state) {
      m0.x_2 liveData = (m0.x_2)this.obj1;
      boolean wasUnset;
      synchronized(liveData.a) {
         // Under the liveData.a lock, records whether f still held the sentinel k before the new
         // state replaces it.
         wasUnset = liveData.f == m0.x_2.k;
         liveData.f = state;
      }

      // Only a change away from the sentinel posts liveData.j, and the post runs outside the lock.
      if (wasUnset) {
         r.b_2.O().P(liveData.j);
      }

      // s_2 states go to the obj2 future through j, and q_2 states pass their i through k; other
      // states only update f.
      if (state instanceof O0.s_2) {
         ((Z0.j_2)this.obj2).j((O0.s_2)state);
      } else if (state instanceof O0.q_2) {
         O0.q_2 failure = (O0.q_2)state;
         ((Z0.j_2)this.obj2).k(failure.i);
      }
   }

   public void storeValue(Object value, String key) throws IOException {
      String appName = (String)this.obj1;
      SharedPreferences preferences = (SharedPreferences)this.obj2;
      SharedPreferences.Editor editor;
      // Only String, Long and Boolean are stored; any other type logs an error and then throws the
      // same IOException as a failed commit, and a null value throws NullPointerException at
      // getClass.
      if (value instanceof String) {
         editor = preferences.edit().putString(key, (String)value);
      } else if (value instanceof Long) {
         editor = preferences.edit().putLong(key, (Long)value);
      } else if (value instanceof Boolean) {
         editor = preferences.edit().putBoolean(key, (Boolean)value);
      } else {
         StringBuilder message = new StringBuilder("Unexpected object class ");
         message.append(value.getClass());
         message.append(" for app ");
         message.append(appName);
         Log.e("PaidLifecycleSPHandler", message.toString());
         editor = null;
      }

      if (editor == null || !editor.commit()) {
         StringBuilder message = new StringBuilder("Failed to store ");
         message.append(key);
         message.append(" for app ");
         message.append(appName);
         throw new IOException(message.toString());
      }
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 8:
            // Kind 8 prints obj1 and obj2 as lower and upper bounds; other kinds use Object's
            // default text.
            return "Bounds{lower=" + (K.c)this.obj1 + " upper=" + (K.c)this.obj2 + "}";
         default:
            return super.toString();
      }
   }

   @Override
   public void unblockProfile() {
      BlockedUsersAdapter adapter = (BlockedUsersAdapter)this.obj2;
      ArrayList blockedUsers = adapter.blockedUsers;
      BlockedUser user = (BlockedUser)this.obj1;
      // The user leaves the list and the view refreshes before the request is sent, without
      // waiting for the server.
      blockedUsers.remove(user);
      adapter.notifyDataSetChanged();
      ProfileRepository repository = adapter.repository;
      // The repository's blockedCallback is replaced, wrapping this holder with code 24, before
      // the call is enqueued.
      repository.state.blockedCallback = new app.dispatch.CallbackAdapter(this, 24);
      String profileId = user.profile.id;
      Request.Builder request = new Request.Builder();
      request.url("https://api.backend.example/api/profile/unblock/" + profileId);
      AppHelper.getInstance();
      // The request is a GET with the profile id in its path and the saved token as Authorization
      // header; enqueue sends it asynchronously.
      request.header("Authorization", AppHelper.getToken(adapter.context));
      request.get();
      Request builtRequest = request.build();
      HttpClientHandle client = repository.client;
      client.newCall(builtRequest).enqueue(new ListResponseCallback(repository, 0));
   }
}
