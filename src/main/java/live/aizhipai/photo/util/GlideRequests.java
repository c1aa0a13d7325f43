/*
 * Narrows Glide's request manager so the builders returned by the overridden methods are typed as
 * the app's GlideRequest instead of the base builder. The as() override is the single place a
 * GlideRequest is constructed. The asX, load and download overrides call the base versions and
 * cast the result, which works because the base manager builds its requests through as(). Options
 * handed to the manager are kept as GlideOptions, and plain RequestOptions are wrapped on the way
 * in. The Glide instance, lifecycle and tree node given at construction tie every request to its
 * owner's lifecycle.
 */
package live.aizhipai.photo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * 自定义Glide Request
 */
public class GlideRequests extends RequestManager {

    /**
     * Passes everything straight to RequestManager; the lifecycle lets Glide pause, resume and
     * clear this manager's requests as the owning screen changes state.
     */
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                         @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {

        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Options that are not already {@link GlideOptions} are wrapped in a new {@link GlideOptions}.
     *
     * @param toRun
     */
    @Override
    protected void setRequestOptions(@NonNull RequestOptions toRun) {
        // A GlideOptions is stored as is, and any other RequestOptions is copied onto a fresh
        // GlideOptions, so this override only ever stores the subclass. For example, plain
        // RequestOptions carrying a placeholder become a GlideOptions carrying that same
        // placeholder.
        if (toRun instanceof GlideOptions) {
            super.setRequestOptions(toRun);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toRun));
        }
    }

    @NonNull
    @Override
    public GlideRequests setDefaultRequestOptions(
            @NonNull RequestOptions requestOptions) {
        // The base method returns this manager, so the cast holds and chained calls keep the
        // GlideRequests type.
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }


    @Override
    @NonNull
    public GlideRequests applyDefaultRequestOptions(
            @android.support.annotation.NonNull RequestOptions options) {
        // Merges options into the current defaults, whereas setDefaultRequestOptions replaces
        // them; both hand back this same manager.
        return (GlideRequests) super.applyDefaultRequestOptions(options);
    }

    /**
     * @param resourceClass The type of resource that will be transcoded from the loaded intermediate
     *                      resource.
     * @param <ResourceType> The type of resource that will be transcoded from the loaded intermediate
     *                      resource.
     */
    @Override
    @CheckResult
    @NonNull
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // It shares this manager's glide instance and context and decodes to resourceClass.
        // Because it returns the subclass, the casts in the methods below succeed.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Bitmap> asBitmap() {
        // The base asBitmap goes through as(Bitmap.class) before adding bitmap decode options, so
        // the object is a GlideRequest built above.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        // Each load overload starts from asDrawable(), so the result is a GlideRequest<Drawable>
        // whatever the model type is.
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@DrawableRes @RawRes @Nullable Integer id) {
        // Per its annotations, id is either a drawable or a raw resource identifier.
        return (GlideRequest<Drawable>) super.load(id);
    }

    @Override
    @Deprecated
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable URL url) {
        // Overridden only to narrow the return type, and marked deprecated like the base method.
        return (GlideRequest<Drawable>) super.load(url);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable byte[] model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Object model) {
        // Catch-all for model types that have no overload of their own; Glide picks a loader from
        // the model's runtime class.
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<File> downloadOnly() {
        // Download requests fetch the source data into Glide's disk cache and hand back the cached
        // File instead of decoding an image.
        return (GlideRequest<File>) super.downloadOnly();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<File> download(@Nullable  Object model) {
        return (GlideRequest<File>) super.download(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<File> asFile() {
        // Gives a File request with no model yet; the caller supplies one through load.
        return (GlideRequest<File>) super.asFile();
    }


}
