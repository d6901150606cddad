/*
 * Binds QuadraticListBean rows, each with a preview image, a close button, action and submit
 * buttons, and a horizontal strip of the user's stored images. One QuadraticUserImageAdapter,
 * built from storage in the constructor, is shared by every row. Button taps are forwarded to an
 * ItemListener. A long press on a stored image goes through showRemoveXPopup, which wraps the call
 * for SingleClickAspect and reaches showRemoveConfirmPopup when proceeded. That method opens a
 * confirmation popup whose RemoveCallback deletes the image and raises the removing flag for 500
 * ms.
 */
package com.elvivan.module.common.quadratic.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dylanc.viewbinding.brvah.BaseViewHolderKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.QuadraticImageBean;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.databinding.ItemImagetoimageLayoutBinding;
import com.elvivan.module.common.util.StorageDirectories;
import com.elvivan.module.common.widget.dialog.MessageXPopup;
import com.lxj.xpopup.XPopup;

import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import me.charity.core.ImageLoader;
import me.charity.core.aop.SingleClick;
import me.charity.core.aop.SingleClickAspect;
import me.charity.core.frame.decoration.SpacesItemDecoration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class QuadraticImmersiveAdapter extends BaseQuickAdapter<QuadraticListBean, BaseViewHolder> {

    /**
     * Callbacks to the host; every call site checks for a null listener, so with none set these
     * taps do nothing.
     */
    public interface ItemListener {
        void onMakeRequested(QuadraticListBean item, File image);
        void onAddPhotoRequested();
        void onDownloadRequested();
        void onClose();
    }
    private ItemListener listener;
    /**
     * Package-private so RemoveCallback can reach it; the same instance backs every row's image
     * strip.
     */
    QuadraticUserImageAdapter userImageAdapter;
    /**
     * True from a confirmed removal until the delayed reset in RemoveCallback; the action button
     * refuses to start while it is set.
     */
    boolean removing = false;
    /**
     * Builds the image list at construction, so userImageAdapter is never null afterwards and
     * storage is read once per adapter.
     */
    public QuadraticImmersiveAdapter() {
        super(R.layout.item_imagetoimage_layout);
        setupImageList();
    }

    /**
     * Position 0 is always the add tile, holding a mipmap resource; each stored file follows as a
     * File with only the first file selected. For example, three files give four entries, with
     * position 1 selected. With no files the list holds just the add tile, which is the size-1
     * case the action button checks.
     */
    private void setupImageList() {
        if (userImageAdapter == null) {
            userImageAdapter = new QuadraticUserImageAdapter();
        }
        ArrayList<QuadraticImageBean> images = new ArrayList<>();
        QuadraticImageBean addBean = new QuadraticImageBean();
        addBean.image = R.mipmap.imagetoimage_ic_add;
        images.add(addBean);
        List<File> filePaths = StorageDirectories.listUserImages();
        for (int i = 0; i < filePaths.size(); i++) {
            File filePath = filePaths.get(i);
            QuadraticImageBean bean = new QuadraticImageBean();
            bean.image = filePath;
            // i counts files, so i == 0 selects list position 1, not the add tile.
            bean.isSelected = i == 0;
            images.add(bean);
        }
        userImageAdapter.setNewData(images);
        userImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Position 0 asks the host for a new photo; any other position becomes the
                // selection.
                if (i == 0) {
                    if (listener != null) listener.onAddPhotoRequested();
                } else {
                    userImageAdapter.selectPosition(i);
                }
            }
        });
        // Long presses on the add tile are ignored, but true is still returned, so every long
        // press counts as handled.
        userImageAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (i != 0) {
                    showRemoveXPopup(i);
                }
                return true;
            }
        });
    }

    /**
     * Reached only through the closure's run. The position is fixed here, so removeUserImage gets
     * the long-pressed index, not one re-read when the user confirms.
     */
    static final void showRemoveConfirmPopup(QuadraticImmersiveAdapter adapter, int position, JoinPoint joinPoint) {
        MessageXPopup popup = new MessageXPopup(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
        popup.setOnMessageClickListener(new QuadraticImmersiveAdapter$RemoveCallback(adapter, position));
        new XPopup.Builder(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .asCustom(popup)
                .show();
    }
    @Override
    public void convert(BaseViewHolder baseViewHolder, QuadraticListBean item) {
        ItemImagetoimageLayoutBinding vb = BaseViewHolderKt.getBinding(baseViewHolder, ItemImagetoimageLayoutBinding::bind);
        // The preview shows whatever item.image holds for this row.
        ImageLoader.with(getContext())
                .load(item.image)
                .into(vb.ivPreview);
        // Listeners are set again on each bind, so each one captures the row's current item.
        vb.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (listener != null) listener.onClose();
            }
        });
        vb.btnAction.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (removing) {
                    ToastUtils.show("正在移除图片，请稍后");
                    return;
                }
                // This check relies on the add tile always sitting at position 0.
                if (userImageAdapter.getData().size() == 1) {
                    // no image added yet
                    if (listener != null) listener.onAddPhotoRequested();
                    return;
                }
                if (listener != null) {
                    // The File cast holds only while the selected position points at a file entry;
                    // the add tile holds a resource id.
                    QuadraticImageBean image = (QuadraticImageBean) userImageAdapter.getItem(userImageAdapter.getSelectedPosition());
                    listener.onMakeRequested(item,  (File) image.image);
                }
            }
        });
        vb.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (listener != null) listener.onDownloadRequested();
            }
        });
        // Done once per RecyclerView, so rebinding a recycled row neither resets the adapter nor
        // stacks another decoration.
        if (vb.rvUserImages.getAdapter() == null) {
            vb.rvUserImages.setAdapter(userImageAdapter);
            vb.rvUserImages.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            SpacesItemDecoration itemDecoration = new SpacesItemDecoration(getContext(), 0);
            itemDecoration.setParams(R.color.transparent, me.charity.core.R.dimen.dp_16, me.charity.core.R.dimen.dp_16, me.charity.core.R.dimen.dp_16);
            vb.rvUserImages.addItemDecoration(itemDecoration);
        }
    }

    /**
     * Replaces any earlier listener; passing null silences all forwarded taps.
     */
    public void setItemListener(ItemListener listener) {
        this.listener = listener;
    }

    /**
     * Delegates to the shared image adapter, so the new file shows in every row's strip.
     */
    public void addUserImage(File file) {
        userImageAdapter.addSelectedImage(file);
    }

    /**
     * Built once in the static initializer and shared by every showRemoveXPopup call.
     */
    private static JoinPoint.StaticPart joinPointStaticPart;
    /**
     * Filled by the first showRemoveXPopup call and reused; concurrent first calls may each do the
     * lookup, and each stores the annotation of the same method.
     */
    private static Annotation cachedAnnotation;
    static { initJoinPoints(); }
    private static void initJoinPoints() {
        // The factory is keyed on the source name and the adapter class.
        Factory factory = new Factory("QuadraticImmersiveAdapter.java", QuadraticImmersiveAdapter.class);
        // Built once at class load. Every call to showRemoveXPopup reuses this static part.
        joinPointStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION,factory.makeMethodSig("2", "showRemoveXPopup", "com.elvivan.module.common.quadratic.adapter.QuadraticImmersiveAdapter", "int", "position", "", "void"), 172);
    }
    // Its name is looked up by reflection below to read the annotation.
    @SingleClick
    private void showRemoveXPopup(int position) {
        // Builds a join point for this call with the boxed position, packs the state the closure
        // unpacks, and links it into a ProceedingJoinPoint. It then hands that join point and the
        // method's SingleClick annotation to SingleClickAspect.aroundJoinPoint. The popup opens
        // only if that call proceeds on the join point.
        try {
            JoinPoint i_ = Factory.makeJP(joinPointStaticPart, this, this, Conversions.intObject(position));
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Conversions.intObject boxes the int so it fits the Object array.
            Object[] args = {this, Conversions.intObject(position), i_};
            ProceedingJoinPoint proceedingJoinPoint = new QuadraticImmersiveAdapterAspect(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                annotation = QuadraticImmersiveAdapter.class.getDeclaredMethod("showRemoveXPopup", int.class)
                        .getAnnotation(SingleClick.class);
                cachedAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because T is erased, this cast does no check at run time and throws the original
        // throwable; the RuntimeException return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
