/*
 * Collects a set of string and integer fields through chained setters and turns them, on demand,
 * into one flat JSONObject for reporting. The setters only store values. a() reads them all at
 * call time and adds values from static helpers, the creation time in seconds, a nested device
 * object from o(), and a source object rebuilt from the k field. The keys come from static helper
 * calls. Optional fields are written only when they hold something, and a failure part way through
 * yields a partial object rather than an exception.
 */
package com.bytedance.sdk.openadsdk.j.a;

import android.os.Build;
import android.text.TextUtils;

import com.bytedance.JProtect;
import com.bytedance.sdk.component.utils.l;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.core.h;
import com.bytedance.sdk.openadsdk.core.model.t;
import com.bytedance.sdk.openadsdk.core.o;
import com.bytedance.sdk.openadsdk.utils.aa;
import com.bytedance.sdk.openadsdk.utils.ab;

import org.json.JSONObject;

/**
 * The self-referencing type parameter lets every setter return the concrete subclass type through
 * p(), so chained calls keep subclass methods. Each setter overwrites its field, and nothing is
 * read until a() runs, so the order of setter calls does not matter.
 */
public class b<T extends b> implements a {
   private String a_4;
   private long e;
   private String b;
   private String c;
   private int h_3;
   private int f;
   private String g;
   private final String d;
   private String k;
   private String i;
   private String j;
   private String l_2;

   public static b<b> b() {
      return new b<>();
   }

   public b() {
      this.d = AdSlot.AdSlot1698752342814dc("");
      // Creation time is truncated to whole seconds and fixed for the object's life. For example,
      // an instant of 12,345 ms is stored as 12.
      this.e = System.currentTimeMillis() / 1000L;
      // f and h_3 start at 0. a() leaves f out until a positive value is set, but always writes
      // h_3, as 0 by default.
      this.f = 0;
      this.h_3 = 0;
   }

   public T a(int f) {
      this.f = f;
      return this.p();
   }

   public T a(String a_4) {
      this.a_4 = a_4;
      return this.p();
   }

   public T d(String c) {
      this.c = c;
      return this.p();
   }

   public T b(int h_3) {
      this.h_3 = h_3;
      return this.p();
   }

   @Override
   @JProtect
   public JSONObject a() {
      JSONObject jsonObject = new JSONObject();

      try {
         // The entries written unconditionally are, in order: g(), ab.g(), the creation time from
         // h(), a value derived from o.a(), h.b().d() with null or empty replaced by "", the
         // nested object from o(), and, further down, k().
         String dc = AdSlot.AdSlot1698752342814dc("");
         jsonObject.put(dc, this.g());
         dc = AdSlot.AdSlot1698752342814dc("");
         jsonObject.put(dc, ab.g());
         dc = AdSlot.AdSlot1698752342814dc("");
         jsonObject.put(dc, this.h());
         dc = AdSlot.AdSlot1698752342814dc("");
         jsonObject.put(dc, com.bytedance.sdk.component.utils.o.b(o.a()));
         dc = AdSlot.AdSlot1698752342814dc("");
         jsonObject.put(dc, TextUtils.isEmpty(h.b().d()) ? "" : h.b().d());
         dc = AdSlot.AdSlot1698752342814dc("");
         jsonObject.put(dc, this.o());
         // Optional string fields are written only when non-empty, so both null and "" produce no
         // entry at all.
         if (!TextUtils.isEmpty(this.c())) {
            dc = t.t1698752342816dc("");
            jsonObject.put(dc, this.c());
         }

         dc = AdSlot.AdSlot1698752342814dc("");
         jsonObject.put(dc, this.k());
         if (!TextUtils.isEmpty(this.l())) {
            dc = t.t1698752342816dc("");
            jsonObject.put(dc, this.l());
         }

         if (!TextUtils.isEmpty(this.e())) {
            dc = t.t1698752342816dc("");
            jsonObject.put(dc, this.e());
         }

         if (!TextUtils.isEmpty(this.f())) {
            dc = t.t1698752342816dc("");
            jsonObject.put(dc, this.f());
         }

         // Zero, the constructor default, and negative values of f are both left out.
         if (this.i() > 0) {
            dc = t.t1698752342816dc("");
            jsonObject.put(dc, this.i());
         }

         if (!TextUtils.isEmpty(this.j())) {
            dc = AdSlot.AdSlot1698752342814dc("");
            jsonObject.put(dc, this.j());
         }

         if (!TextUtils.isEmpty(this.m())) {
            dc = AdSlot.AdSlot1698752342814dc("");
            jsonObject.put(dc, this.m());
         }

         // k is treated as JSON object text. Null or empty starts from a fresh empty object, and
         // text that fails to parse leaves sourceJson null.
         String sourceName = this.d();
         JSONObject sourceJson;
         if (TextUtils.isEmpty(sourceName)) {
            sourceJson = new JSONObject();
         } else {
            try {
               sourceJson = new JSONObject(sourceName);
            } catch (Exception e) {
               sourceJson = null;
            }
         }

         // A parsed or fresh object gains Build.VERSION.SDK_INT and is stored back as a string, so
         // k == null yields a one-entry object. Text that does not parse, such as abc, is stored
         // unchanged without the SDK level.
         if (sourceJson != null) {
            String sysKey = AdSlot.AdSlot1698752342814dc("");
            sourceJson.put(sysKey, Build.VERSION.SDK_INT);
            sysKey = AdSlot.AdSlot1698752342814dc("");
            jsonObject.put(sysKey, sourceJson.toString());
         } else if (!TextUtils.isEmpty(sourceName)) {
            String sysKey = AdSlot.AdSlot1698752342814dc("");
            jsonObject.put(sysKey, sourceName);
         }

         if (!TextUtils.isEmpty(this.n())) {
            dc = AdSlot.AdSlot1698752342814dc("");
            jsonObject.put(dc, this.n());
         }
      } catch (Throwable throwable) {
         l.e(t.t1698752342816dc(""), throwable.getMessage());
      }

      return jsonObject;
   }

   /**
    * The value is stored in k, which d() returns. It is the only field that a() reshapes instead
    * of copying: it is parsed as JSON and extended before it is written.
    */
   public T b(String k) {
      this.k = k;
      return this.p();
   }

   @JProtect
   private JSONObject o() {
      JSONObject jsonObject = new JSONObject();

      try {
         String dC = aa.aa1698752342812dc("");
         jsonObject.put(dC, 1);
         dC = aa.aa1698752342812dc("");
         jsonObject.put(dC, Build.MODEL);
         dC = aa.aa1698752342812dc("");
         jsonObject.put(dC, Build.MANUFACTURER);
         dC = aa.aa1698752342812dc("");
         jsonObject.put(dC, ab.e());
         dC = aa.aa1698752342812dc("");
         jsonObject.put(dC, ab.c());
         dC = aa.aa1698752342812dc("");
         jsonObject.put(dC, com.com.bytedance.overseas.sdk.b.a.a().b());
      } catch (Throwable ignored) {
      }

      return jsonObject;
   }

   public T c(String b) {
      this.b = b;
      return this.p();
   }

   /**
    * The unchecked cast is correct only when the instance really is a T. That holds for instances
    * from b() and for subclasses that name themselves as T.
    */
   private T p() {
      return (T)this;
   }

   public String c() {
      return this.a_4;
   }

   public String d() {
      return this.k;
   }

   public String e() {
      return this.b;
   }

   public String f() {
      return this.c;
   }

   /**
    * Returns the helper's value, or "" when it is null or empty. The helper is called twice, once
    * to test and once to return.
    */
   public String g() {
      return TextUtils.isEmpty(com.bytedance.sdk.openadsdk.core.model.h.h1698752342816dc(""))
            ? "" : com.bytedance.sdk.openadsdk.core.model.h.h1698752342816dc("");
   }

   public T f(String i) {
      this.i = i;
      return this.p();
   }

   public long h() {
      return this.e;
   }

   public T g(String j) {
      this.j = j;
      return this.p();
   }

   public T h(String l_2) {
      this.l_2 = l_2;
      return this.p();
   }

   public int i() {
      return this.f;
   }

   public String j() {
      return this.g;
   }

   public int k() {
      return this.h_3;
   }

   public T e(String g) {
      this.g = g;
      return this.p();
   }

   public String l() {
      return this.i;
   }

   public String m() {
      return this.j;
   }

   public String n() {
      return this.l_2;
   }
}
