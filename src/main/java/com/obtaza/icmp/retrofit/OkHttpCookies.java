/*
 * Serializable wrapper around an OkHttp Cookie. Both cookie fields are transient, and writeObject
 * stores the cookie's attributes one by one. readObject rebuilds a Cookie into clientCookies,
 * because the final cookies field cannot be assigned there and stays null after deserialization.
 * getCookies returns the rebuilt cookie when present, otherwise the cookie passed to the
 * constructor.
 */
package com.obtaza.icmp.retrofit;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class OkHttpCookies implements Serializable{
    private transient final Cookie cookies;
    private transient Cookie clientCookies;

    public OkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }
    public Cookie getCookies(){
        Cookie bestCookies = cookies;
        if(clientCookies != null) {
            bestCookies = clientCookies;
        }
        return bestCookies;
    }

    /// 自定义序列化方式
    private void writeObject(ObjectOutputStream out) throws IOException {
        // readObject must read these values in exactly this order and with the same types.
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());
    }
    /// 自定义反序列化方式
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String)in.readObject();
        String value = (String)in.readObject();
        long expiresAt = in.readLong();
        String domain = (String)in.readObject();
        String path = (String)in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        // persistent 标志只读出，不参与构建
        in.readBoolean();
        Cookie.Builder builder = new Cookie.Builder()
                .name(name)
                .value(value)
                .expiresAt(expiresAt);
        // hostOnly selects hostOnlyDomain, so the rebuilt cookie again matches only the exact
        // host; otherwise it also matches subdomains.
        builder = hostOnly?builder.hostOnlyDomain(domain):builder.domain(domain);
        builder = builder.path(path);
        builder = secure?builder.secure():builder;
        builder = httpOnly?builder.httpOnly():builder;

        clientCookies = builder.build();
    }
}
