/*
 * Wires the ReviewBoxMediaView fields to the views in its layout and hooks the photo and video
 * buttons to their click handlers, after the base binder has done its own fields; unbind undoes
 * this by clearing every field set here.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.view.View;

import com.galririo.threesixty.ecom.R;

public class ReviewBoxMediaView$$ViewBinder<T extends ReviewBoxMediaView> extends BaseReviewFormView$$ViewBinder<T>
{

	@Override
	public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source)
	{
		super.bind(finder, target, source);
		View view;
		// findRequiredView fails with the given description in its message when the id is absent,
		// so each of these ids must exist in the layout that source holds.
		view = finder.findRequiredView(source, R.id.rvPhoto, "field 'rvPhoto'");
		target.rvPhoto = finder.castView(view, R.id.rvPhoto, "field 'rvPhoto'");
		view = finder.findRequiredView(source, R.id.rvVideo, "field 'rvVideo'");
		target.rvVideo = finder.castView(view, R.id.rvVideo, "field 'rvVideo'");
		view = finder.findRequiredView(source, R.id.imvTakeVideo, "field 'imvTakeVideo' and method 'onClickTakeVideo'");
		target.imvTakeVideo = finder.castView(view, R.id.imvTakeVideo, "field 'imvTakeVideo'");
		// ButterKnife's debouncing listener drops a click that follows too closely on an earlier
		// one, so a fast double tap posts only one add-video event.
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
		{
			@Override
			public void doClick(
					android.view.View p0
			)
			{
				target.onClickTakeVideo();
			}
		});
		view = finder.findRequiredView(source, R.id.imvTakePhoto, "field 'imvTakePhoto' and method 'onClickTakePhoto'");
		target.imvTakePhoto = finder.castView(view, R.id.imvTakePhoto, "field 'imvTakePhoto'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
		{
			@Override
			public void doClick(
					android.view.View p0
			)
			{
				target.onClickTakePhoto();
			}
		});
		view = finder.findRequiredView(source, R.id.tvPhotoCount, "field 'tvPhotoCount'");
		target.tvPhotoCount = finder.castView(view, R.id.tvPhotoCount, "field 'tvPhotoCount'");
		view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
		target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
		view = finder.findRequiredView(source, R.id.tiContent, "field 'tiContent'");
		target.tiContent = finder.castView(view, R.id.tiContent, "field 'tiContent'");
		view = finder.findRequiredView(source, R.id.edtContent, "field 'edtContent'");
		target.edtContent = finder.castView(view, R.id.edtContent, "field 'edtContent'");
	}

	@Override
	public void unbind(T target)
	{
		// Base fields are released first, then this class's own; any later method of the target
		// that touches these fields would then hit null until it is bound again.
		super.unbind(target);
		target.rvPhoto = null;
		target.rvVideo = null;
		target.imvTakeVideo = null;
		target.imvTakePhoto = null;
		target.tvPhotoCount = null;
		target.tvCount = null;
		target.tiContent = null;
		target.edtContent = null;
	}
}
