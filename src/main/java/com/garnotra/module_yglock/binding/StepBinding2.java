/*
 * Abstract base for step-item bindings that take a StepVM through setStep and keep it in
 * mViewModel. It holds no view fields of its own.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_yglock.bean.StepVM;

public abstract class StepBinding2 extends ViewDataBinding {


	protected StepBinding2(Object bindingComponent, View root, int localFieldCount
	) {
		super(bindingComponent, root, localFieldCount);
	}
	public abstract void setStep(@Nullable StepVM step);

	protected StepVM mViewModel;

}
