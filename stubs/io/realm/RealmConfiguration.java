// Stand-in for Realm's RealmConfiguration: only the path field the generated proxies read.
package io.realm;

public class RealmConfiguration {
    public String canonicalPath;
}
