/*
 * Abstract base for bindings whose layout holds one public ImageView and takes a
 * LockControlViewModel. The subclass passes the view to the constructor, implements setViewModel
 * and keeps the model in mViewModel.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.garnotra.module_yglock.viewmodel.LockControlViewModel;

public abstract class ImageViewBinding extends ViewDataBinding {

	@NonNull
	public final ImageView mImage;
	protected ImageViewBinding(Object bindingComponent, View root, int localFieldCount
			, ImageView mImage) {
		super(bindingComponent, root, localFieldCount);
		this.mImage = mImage;
	}
	public abstract void setViewModel(@Nullable LockControlViewModel viewModel);

	protected LockControlViewModel mViewModel;

}
