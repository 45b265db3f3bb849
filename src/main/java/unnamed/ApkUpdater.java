/*
 * Fetches a JSON release description, downloads the APK it names while hashing it with SHA-256,
 * and checks that file's package name, version code and signing certificates against the running
 * app. It then streams the file into a PackageInstaller session. A caller uses the methods in that
 * order: the Release from fetchRelease supplies the url, sha256 and versionCode that downloadApk
 * and verifyDownload check against, and installApk should only receive a file for which
 * verifyDownload returned null. All methods share the context and one OkHttpClient built in the
 * constructor. The install outcome arrives later as a broadcast, not as a return value.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import io.alviria.printer.update.UpdateReceiver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads an update, checks it against this app, and hands it to the package installer.
 */
public final class ApkUpdater {
    public final Context context;
    /**
     * Reused for both the release request and the APK download, so both get the same timeouts and
     * connection pool.
     */
    public final OkHttpClient client;

    // PackageManager flags that make signing certificates available: the signing info
    // on 28 and above, the older signatures below it.
    public static final int signingCertificateFlags = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            ? PackageManager.GET_SIGNING_CERTIFICATES
            : PackageManager.GET_SIGNATURES;

    public ApkUpdater(Context context) {
        this.context = context;

        // Timeouts of 15 and 60 seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // OkHttp's read timeout bounds each wait for data, not the whole transfer, so a slow but
        // steady APK download can take longer than 60 seconds in total.
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.readTimeout(60L, TimeUnit.SECONDS);
        this.client = new OkHttpClient(builder);
    }

    /**
     * Turns each signer into its hex text with toCharsString and returns them as a set, so
     * comparisons ignore order and duplicates. On P and above a null signingInfo gives an empty
     * set, as does a null signatures array below P; verifyDownload treats an empty set specially.
     */
    public static Set<String> getSigningCertificates(PackageInfo packageInfo) {
        Signature[] signatures = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                ? packageInfo.signingInfo != null ? packageInfo.signingInfo.getApkContentsSigners() : null
                : packageInfo.signatures;

        if (signatures == null) {
            signatures = new Signature[0];
        }

        ArrayList<String> results = new ArrayList<>(signatures.length);

        for (Signature signature : signatures) {
            results.add(signature.toCharsString());
        }

        return CollectionsKt.toSet(results);
    }

    /**
     * Fetch what the newest release says. A 404 comes back as null rather than a throw.
     */
    public final Release fetchRelease(Json json, String latestUrl) throws IOException {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(latestUrl);
        // Asks any cache on the way not to answer with a stored copy, so an older release
        // description is not returned.
        requestBuilder.header("Cache-Control", "no-cache");
        Request request = requestBuilder.build();

        // execute() is synchronous and blocks the calling thread until headers arrive, so this
        // must not run on Android's main thread.
        Response response = this.client.newCall(request).execute();

        if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
            response.close();
            return null;
        }

        Release release;

        try {
            // Any other status outside 200 to 299, such as 503, throws "HTTP 503" and the catch
            // below closes the response.
            if (!(200 <= response.code() && response.code() < 300)) {
                throw new IllegalStateException("HTTP " + response.code());
            }

            // The whole body is read as a string before decoding; malformed JSON throws from
            // decodeFromString and also goes through the catch.
            release = (Release) json.decodeFromString(Release.Companion.serializer(), response.body().string());
        } catch (Throwable t) {
            // Closes the response and attaches any failure from closing as a suppressed exception,
            // so the original error t is the one rethrown.
            CloseableKt.closeFinally(response, t);
            throw t;
        }

        response.close();

        return release;
    }

    /**
     * Download the APK into a scratch folder, checking it against the hash the release promised as it streams by,
     * and only keeping it under its real name once it has earned that. Returns null if the hash does not match or
     * the file cannot be renamed, so a half downloaded thing is never offered to the installer.
     */
    public final File downloadApk(Release release, File folder, String packageName) throws IOException, NoSuchAlgorithmException {
        // Clear every old download before writing a new file.
        File[] oldFiles = folder.listFiles();

        // listFiles returns null when the folder does not exist yet, as on the first run; a failed
        // delete is ignored because its result is not checked.
        if (oldFiles != null) {
            for (File old : oldFiles) {
                old.delete();
            }
        }

        // Runs after the clearing step, creating the folder on the first run and doing nothing
        // when it already exists.
        folder.mkdirs();

        // The version is part of the file name.
        File partial = new File(folder,
                packageName + "-" + release.versionCode + ".apk.part");

        // Created before the request so every byte written to the partial file also passes through
        // it.
        final MessageDigest digest = MessageDigest.getInstance("SHA-256");

        Request.Builder apkRequestBuilder = new Request.Builder();
        apkRequestBuilder.url(release.url);
        Request apkRequest = apkRequestBuilder.build();
        Response response = this.client.newCall(apkRequest).execute();

        try {
            // A failed status throws before the partial file is opened, so no empty file is
            // created.
            if (!(200 <= response.code() && response.code() < 300)) {
                throw new IllegalStateException("Download failed: HTTP " + response.code());
            }

            ResponseBody body = response.body();
            InputStream in = body.source().inputStream();

            try {
                FileOutputStream out = new FileOutputStream(partial);

                try {
                    byte[] buffer = new byte[65536];

                    int read;
                    // read returns -1 at the end of the stream; the digest and the file get the
                    // same slice, so the hash covers exactly the bytes on disk.
                    while ((read = in.read(buffer)) >= 0) {
                        digest.update(buffer, 0, read);
                        out.write(buffer, 0, read);
                    }
                } catch (Throwable t) {
                    CloseableKt.closeFinally(out, t);
                    throw t;
                }

                out.close();
            } catch (Throwable t) {
                CloseableKt.closeFinally(in, t);
                throw t;
            }

            in.close();
        } catch (Throwable t) {
            CloseableKt.closeFinally(response, t);
            throw t;
        }

        response.close();

        // Hex of the SHA-256 digest, compared with the hash the release promised.
        StringBuilder sb = new StringBuilder();

        for (byte value : digest.digest()) {
            // Formatter treats a negative byte as unsigned, so byte 10 gives "0a" and byte -1
            // gives "ff"; 32 digest bytes make 64 hex characters.
            sb.append(String.format("%02x", value));
        }

        String hash = sb.toString();

        // Ignoring case lets a release hash written in upper-case hex still match the lower-case
        // text built above.
        if (hash.equalsIgnoreCase(release.sha256)) {
            File downloaded = new File(folder, packageName + "-" + release.versionCode + ".apk");

            // renameTo reports failure by returning false rather than throwing.
            if (partial.renameTo(downloaded)) {
                return downloaded;
            }

            Errors.throwIllegalState("Could not keep the download");
        } else {
            // The mismatched bytes are removed so the folder holds no file that failed its hash.
            partial.delete();
            Errors.throwIllegalState("The download does not match its hash");
        }

        return null;
    }

    /**
     * Check the download will replace this app and nothing else before the system is asked to install it.
     * Returns the first thing that says no, or null to offer the update.
     */
    public final String verifyDownload(
            Release release,
            File downloaded,
            String packageName
    ) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = this.context.getPackageManager();
        // Parses the APK without installing it; the flags make certificates available, and null
        // comes back when the file cannot be parsed as a package.
        PackageInfo download = packageManager.getPackageArchiveInfo(downloaded.getPath(), ApkUpdater.signingCertificateFlags);

        if (download == null) {
            return "The download is not an Android app";
        } else if (!Intrinsics.areEqual(download.packageName, packageName)) {
            return "The download is a different app";
        }

        long versionCode;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            versionCode = PackageInfoCompat.getLongVersionCode(download);
        } else {
            // Below P only the int versionCode field exists.
            versionCode = download.versionCode;
        }

        // Exact equality, so a download newer or older than the release promised is refused.
        if (versionCode != release.versionCode) {
            return "The download is not the version the release promised";
        }

        // Reads the running app's own certificates; NameNotFoundException is declared because
        // getPackageInfo can throw it.
        PackageInfo installed = packageManager.getPackageInfo(
                this.context.getPackageName(),
                ApkUpdater.signingCertificateFlags
        );

        Set<String> oldCerts = getSigningCertificates(installed);

        Set<String> newCerts = getSigningCertificates(download);

        // Certificates the download was signed with in the past; empty without a rotation history.
        Set<String> pastCerts = SetsKt.emptySet();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            SigningInfo signingInfo = download.signingInfo;

            // hasPastSigningCertificates is true only when the APK carries a key rotation history.
            if (signingInfo != null && signingInfo.hasPastSigningCertificates()) {
                Signature[] pastSignatures = signingInfo.getSigningCertificateHistory();

                if (pastSignatures == null) {
                    pastSignatures = new Signature[0];
                }

                ArrayList<String> results = new ArrayList<>(pastSignatures.length);

                for (Signature signature : pastSignatures) {
                    results.add(signature.toCharsString());
                }

                pastCerts = CollectionsKt.toSet(results);
            }
        }

        // A download must be signed. Any signed download passes when no certificates are known for
        // the installed app. Otherwise the sets must match, or the history must contain every
        // installed certificate: installed with A, download signed with B whose history holds A
        // passes, but B without that history fails.
        boolean isValidSignatureHistory = !newCerts.isEmpty()
                && (oldCerts.isEmpty()
                || newCerts.equals(oldCerts)
                || pastCerts.containsAll(oldCerts));

        if (!isValidSignatureHistory) {
            return "The download is signed with another key (was this tablet installed from Play?)";
        }

        return null;
    }

    /** Hand a verified APK to the operating system; the result is broadcast to UpdateReceiver. */
    public final void installApk(File apk, String packageName, String intentAction) throws IOException {
        PackageInstaller installer = this.context.getPackageManager().getPackageInstaller();

        // MODE_FULL_INSTALL replaces the whole app rather than adding splits to it.
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        // Binds the session to this package name, so the installer rejects an APK for any other
        // package.
        params.setAppPackageName(packageName);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Only on S and above; the system still decides whether it can skip asking the user.
            params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
        }

        // The session id is also used as the PendingIntent request code below, so
        // FLAG_UPDATE_CURRENT does not merge intents belonging to different sessions.
        int sessionId = installer.createSession(params);

        try {
            PackageInstaller.Session session = installer.openSession(sessionId);

            try {
                // Offset 0 and the full file length tell the installer the size of base.apk up
                // front.
                OutputStream out = session.openWrite("base.apk", 0L, apk.length());

                try {
                    FileInputStream in = new FileInputStream(apk);

                    try {
                        byte[] buffer = new byte[8192];
                        int read = in.read(buffer);

                        while (read >= 0) {
                            out.write(buffer, 0, read);
                            read = in.read(buffer);
                        }
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(in, t);
                        throw t;
                    }

                    in.close();

                    // Flush the written APK to disk before the session is committed.
                    session.fsync(out);
                } catch (Throwable t) {
                    CloseableKt.closeFinally(out, t);
                    throw t;
                }

                out.close();

                // From S on a PendingIntent must declare its mutability; it is mutable so the
                // installer can add its status extras to the broadcast.
                int flags = PendingIntent.FLAG_UPDATE_CURRENT
                        | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);

                // commit returns at once; the outcome is later broadcast to UpdateReceiver with
                // intentAction as the action.
                session.commit(
                    PendingIntent.getBroadcast(
                        this.context,
                        sessionId,
                        (new Intent(this.context, UpdateReceiver.class)).setAction(intentAction),
                        flags
                    ).getIntentSender()
                );
            } catch (Throwable t) {
                CloseableKt.closeFinally(session, t);
                throw t;
            }

            // Closing the session after commit does not cancel the install that commit started.
            session.close();
        } catch (Throwable t) {
            // The session is only abandoned when something went wrong.
            try {
                // A failure while abandoning is swallowed so the caller sees the original error t.
                installer.abandonSession(sessionId);
            } catch (Throwable ignored) {}

            throw t;
        }
    }
}
