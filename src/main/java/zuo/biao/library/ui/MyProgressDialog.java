/*
 * A modal loading dialog whose message and cancel behaviour are collected by the nested Builder
 * and then applied to the dialog. The builder's cancel flags are applied in the constructor, but
 * its load text is read only in onCreate, which Android runs when the dialog is first shown.
 */
package zuo.biao.library.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import zuo.biao.library.R;

public class MyProgressDialog extends Dialog{

	private Builder mBuilder;

	public MyProgressDialog(Builder builder) {
		// Applies the library's custom_dialog theme, using the context that was handed to the
		// builder.
		super(builder.mContext, R.style.custom_dialog);
		this.mBuilder = builder;
		setCancelable(mBuilder.mCancelable);
		setCanceledOnTouchOutside(mBuilder.mCanceledOnTouchOutside);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.load_dialog);
		tv_load_dialog = (TextView) this.findViewById(R.id.tv_load_dialog);
		// Because the text is read only here, any loadText call must come before the first show; a
		// null text leaves the label empty.
		tv_load_dialog.setText(mBuilder.mLoadText);
	}
	private TextView tv_load_dialog;
	public void setTv_load_dialog(String message) {
	}
	
	@Override
	public void show() {
		super.show();
	}
	
	public Builder getBuilder(){
		return mBuilder;
	}
	
	public static class Builder {

		private Context mContext;
		private CharSequence mLoadText;
		private boolean mCancelable;
		private boolean mCanceledOnTouchOutside;
		private int mDelay = 80;

		public Builder(Context context) {
			this.mContext = context;
			this.mCancelable = true;
			this.mCanceledOnTouchOutside = true;
		}

		public Builder delay(int millisecond){
			mDelay = millisecond;
			return this;
		}
		
		public Builder loadText(CharSequence text) {
			this.mLoadText = text;
			return this;
		}

		public Builder loadText(int textId) {
			this.mLoadText = mContext.getString(textId);
			return this;
		}

		public Builder cancelable(boolean cancelable) {
			this.mCancelable = cancelable;
			// Also sets touch-outside cancelling to the same value, so call canceledOnTouchOutside
			// after this if the two should differ.
			this.mCanceledOnTouchOutside = cancelable;
			return this;
		}

		public Builder canceledOnTouchOutside(boolean canceled) {
			this.mCanceledOnTouchOutside = canceled;
			return this;
		}

		public MyProgressDialog build(){
			return new MyProgressDialog(this);
		}

		/**
		 * Builds and shows the dialog in one step; keep the returned dialog so it can be dismissed
		 * later.
		 */
		public MyProgressDialog show() {
			MyProgressDialog dialog = build();
			dialog.show();
			return dialog;
		}
	}
}
