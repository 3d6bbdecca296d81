/*
 * Holds one lazily created VodHttpClient. Its initHttpClient assembles a k_2.b_2 builder from an
 * empty m_2 list, a default OkHttpClient, 35000L, an empty interceptor list and true. It then adds
 * an SSL socket factory from the default trust store and passes the built result to j_2.c().e.
 * getInstance does not call initHttpClient, so callers must make that call themselves.
 */
package app.network;

import com.aliyun.vod.qupaiokhttp.j_2;
import com.aliyun.vod.qupaiokhttp.k_2;
import com.aliyun.vod.qupaiokhttp.m_2;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class VodHttpClient
{
    private static VodHttpClient instance;
    
    // Uses the platform's default trust store; hostname verification stays at the client's default.
    private static void applyDefaultTrust(final k_2.b_2 builder) {
        try {
            final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust anchors.
            trustManagerFactory.init((KeyStore) null);
            final SSLContext instance = SSLContext.getInstance("SSL");
            instance.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            builder.y(instance.getSocketFactory());
        }
        catch (NoSuchAlgorithmException e) {
            // Each failure is only printed. builder.y is then never called, and the builder keeps
            // whatever socket factory it already had.
            e.printStackTrace();
        }
        catch (KeyManagementException e) {
            e.printStackTrace();
        }
        catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }
    
    public static VodHttpClient getInstance() {
        if (VodHttpClient.instance == null) {
            synchronized (VodHttpClient.class) {
                // This second check, made under the class lock, keeps two threads that both saw
                // null from each creating an instance.
                if (VodHttpClient.instance == null) {
                    VodHttpClient.instance = new VodHttpClient();
                }
            }
        }
        return VodHttpClient.instance;
    }
    
    public void initHttpClient() {
        final ArrayList<m_2> list = new ArrayList<m_2>();
        final OkHttpClient built = new OkHttpClient.Builder().build();
        final ArrayList<Interceptor> list2 = new ArrayList<Interceptor>();
        final k_2.b_2 builder = new k_2.b_2().u(list).t(built).z(35000L).x(list2).v(true);
        applyDefaultTrust(builder);
        j_2.c().e(builder.s());
    }
}
