// Stand-in for Realm's NativeContext: a type the generated proxies name.
package io.realm.internal;

public class NativeContext {
}
