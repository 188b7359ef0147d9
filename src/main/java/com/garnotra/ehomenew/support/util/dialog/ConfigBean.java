/*
 * Builds, shows and sizes one of three dialog layouts: a single confirm button, confirm plus
 * cancel, or a title with a text field. Callers set the public context and type fields, chain the
 * setters for content, title, listener and cancel options, then call show. show makes a fresh
 * Dialog for the type, inflates its layout and routes clicks to the DialogListener. It then
 * applies the cancel flags and gravity, shows the window, and after the first layout pass sets its
 * width from the screen size. The built dialog stays in the public dialog field, which the click
 * handlers read when clicked.
 */
package com.garnotra.ehomenew.support.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomenew.R;

public class ConfigBean {
	private CharSequence title;

	private CharSequence content;
	/**
	 * By default the back key cancels, but a touch outside the window does not.
	 */
	private boolean cancelable = true;
	private boolean outsideTouchable = false;
	/**
	 * Replaced by a new Dialog on every build of a known type; click handlers read whichever
	 * dialog this field holds at click time.
	 */
	public Dialog dialog;
	/**
	 * One of the DefaultConfig codes; buildByType picks the layout from it.
	 */
	public int type;
	/**
	 * Must be set before show, because it is used to construct the Dialog and to inflate the
	 * layouts.
	 */
	public Context context;
	/**
	 * No setter exists, so every dialog is centred; adjustStyle applies it.
	 */
	private int gravity = Gravity.CENTER;
	private DialogListener listener;

	public ConfigBean setContent(CharSequence content) {
		this.content = content;
		return this;
	}

	public ConfigBean setTitle(CharSequence title) {
		this.title = title;
		return this;
	}

	public ConfigBean setListener(DialogListener listener) {
		// A null listener is ignored and any earlier listener is kept.
		if (listener != null) {
			this.listener = listener;
		}
		return this;
	}

	public ConfigBean setCancelable(boolean cancelable, boolean outsideCancelable) {
		this.cancelable = cancelable;
		this.outsideTouchable = outsideCancelable;
		return this;
	}

	/**
	 * Returns null when no dialog was built or the dialog is already showing.
	 */
	public Dialog show() {
		buildByType();
		if (dialog != null && !dialog.isShowing()) {
			showDialog(dialog, this);
			return dialog;
		}
		return null;
	}

	/**
	 * Cancel flags and gravity are applied after the content, so they land on the dialog just
	 * created.
	 */
	protected ConfigBean buildByType() {
		switch (type) {
		case DefaultConfig.TYPE_SURE: {
			newCustomDialog();
			buildSureAlert();
			break;
		}
		case DefaultConfig.TYPE_SURE_CANCEL: {
			newCustomDialog();
			buildSCAlert();
			break;
		}
		case DefaultConfig.TYPE_INPUT: {
			newCustomDialog();
			buildInputAlert();
		}
		default:
			break;
		}
		setCancelable();
		adjustStyle();
		return this;
	}

	private ConfigBean newCustomDialog() {
		dialog = new Dialog(context);
		// Android requires window features to be requested before setContentView, so this runs
		// before any layout is attached.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		return this;
	}

	/**
	 * These handlers do not dismiss the dialog; the listener has to do that itself.
	 */
	private ConfigBean buildSCAlert() {
		View root = View.inflate(context, R.layout.house_dialog_sc, null);
		TextView tvContent = (TextView) root.findViewById(R.id.tv_content);
		tvContent.setText(content);
		TextView tvCancel = (TextView) root.findViewById(R.id.cancel);
		tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onCancle(dialog);
				}
			}
		});
		TextView tvSure = (TextView) root.findViewById(R.id.sure);
		tvSure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onSure(dialog);
				}
			}
		});
		dialog.setContentView(root);
		return this;
	}

	private ConfigBean buildSureAlert() {
		View root = View.inflate(context, R.layout.house_dialog_s, null);
		TextView tvContent = (TextView) root.findViewById(R.id.tv_content);
		tvContent.setText(content);
		LinearLayout linearLayout = (LinearLayout) root.findViewById(R.id.sure_ll);
		linearLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onSure(dialog);
				}
			}
		});
		dialog.setContentView(root);
		return this;
	}

	private ConfigBean buildInputAlert() {
		View root = View.inflate(context, R.layout.common_dialog_input, null);
		TextView tvTitle = (TextView) root.findViewById(R.id.tv_title);
		tvTitle.setText(this.title);
		final EditText etContent = (EditText) root.findViewById(R.id.tv_name);
		etContent.setText(content);

		TextView tvCancel = (TextView) root.findViewById(R.id.cancel);
		tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Input dialogs dismiss themselves before calling back, and the sure callback
				// receives the field's text as a String.
				dialog.dismiss();
				if (listener != null) {
					listener.onCancle(dialog);
				}
			}
		});
		TextView tvSure = (TextView) root.findViewById(R.id.sure);
		tvSure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (listener != null) {
					listener.onSure(dialog, etContent.getText().toString());
				}
			}
		});
		dialog.setContentView(root);
		return this;
	}

	private void showDialog(final Dialog dialog, final ConfigBean bean) {
		// Any exception from show or sizing is printed and swallowed, so show() still returns the
		// dialog.
		try {
			dialog.show();
			adjustWindow(dialog, bean);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void adjustWindow(final Dialog dialog, final ConfigBean bean) {
		// Sizing waits until the decor view has been laid out; the listener then removes itself so
		// it runs only once.
		dialog.getWindow().getDecorView().getViewTreeObserver()
				.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

					@Override
					public void onGlobalLayout() {
						adjustWH(dialog, bean);
						dialog.getWindow().getDecorView().getViewTreeObserver()
								.removeGlobalOnLayoutListener(this);
					}
				});
	}

	private static void adjustWH(Dialog dialog, ConfigBean bean) {
		if (dialog != null) {
			Window window = dialog.getWindow();
			View rootView = window.getDecorView();
			WindowManager.LayoutParams wl = window.getAttributes();

			int screenWidth = window.getWindowManager().getDefaultDisplay().getWidth();
			int screenHeight = window.getWindowManager().getDefaultDisplay().getHeight();
			int viewHeight = rootView.getMeasuredHeight();
			int viewWidth = rootView.getMeasuredWidth();
			// Width is 85% of the screen in portrait, for example 1080 wide gives 918 px, and 50%
			// in landscape, so 1920 wide gives 960 px; height stays unchanged while h is 0.
			float w = 0.85f;
			float h = 0;
			// Narrower dialog in landscape
			if (screenWidth > screenHeight) {
				w = 0.5f;
			}

			wl.width = (int) (screenWidth * w);
			if (h > 0) {
				wl.height = (int) (screenHeight * h);
			}
			// Hands the edited attributes back so the window picks up the new width.
			dialog.onWindowAttributesChanged(wl);
		}
	}

	private ConfigBean setCancelable() {
		if (dialog != null) {
			dialog.setCancelable(cancelable);
			dialog.setCanceledOnTouchOutside(outsideTouchable);
			// Lets the dialog window appear above the lock screen.
			dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		}
		return this;
	}

	private void adjustStyle() {
		Window window = dialog.getWindow();
		window.setGravity(gravity);

	}
}
