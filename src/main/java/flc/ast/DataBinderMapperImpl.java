/*
 * Maps a layout resource id to a newly built binding for that layout. getDataBinder switches on
 * the id, looks up each of that layout's views under root, and passes the data-binding component,
 * root and those views to the matching BindingImpl constructor. Views are looked up only under
 * root, so ids shared across layouts, such as videoView or sbProgress, resolve to the view in this
 * layout.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.*;

/**
 * Makes the binding of a bound layout: finds its views by id and hands them to the binding in
 * ascending id order. Other layouts have no binding.
 */
public class DataBinderMapperImpl {

    /**
     * Each call builds a new binding and nothing is cached, so two calls for one root give two
     * binding objects over the same views. findViewById gives null for an id that the inflated
     * layout lacks.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        // Within each case the views must be passed in the exact order of that binding's
        // constructor parameters; swapping two ids hands each view to the wrong parameter.
        switch (layoutId) {
            // Seven views, activity_comp_img_a to activity_comp_img_g in letter order, with no
            // container view first, unlike most layouts here.
            case R.layout.activity_comp_img:
                return new ActivityCompImgBindingImpl(component, root, root.findViewById(R.id.activity_comp_img_a), root.findViewById(R.id.activity_comp_img_b), root.findViewById(R.id.activity_comp_img_c), root.findViewById(R.id.activity_comp_img_d), root.findViewById(R.id.activity_comp_img_e), root.findViewById(R.id.activity_comp_img_f), root.findViewById(R.id.activity_comp_img_g));
            // Sixteen views; the player ids shared with other layouts (ivPlay, sbProgress,
            // tvCurrentTime, tvTotalTime, videoView) are found inside this root only.
            case R.layout.activity_compress:
                return new ActivityCompressBindingImpl(component, root, root.findViewById(R.id.container), root.findViewById(R.id.activity_compress_b), root.findViewById(R.id.ivPlay), root.findViewById(R.id.activity_compress_d), root.findViewById(R.id.activity_compress_e), root.findViewById(R.id.sbProgress), root.findViewById(R.id.activity_compress_g), root.findViewById(R.id.activity_compress_h), root.findViewById(R.id.activity_compress_i), root.findViewById(R.id.activity_compress_j), root.findViewById(R.id.activity_compress_k), root.findViewById(R.id.activity_compress_l), root.findViewById(R.id.activity_compress_m), root.findViewById(R.id.tvCurrentTime), root.findViewById(R.id.tvTotalTime), root.findViewById(R.id.videoView));
            // Thirteen views; convBtn and llfbl, llFormat, llMl, llRename and llZl sit between
            // sbProgress and the time labels, and that position must match the constructor.
            case R.layout.activity_conv_format:
                return new ActivityConvFormatBindingImpl(component, root, root.findViewById(R.id.container), root.findViewById(R.id.activity_conv_format_b), root.findViewById(R.id.ivPlay), root.findViewById(R.id.sbProgress), root.findViewById(R.id.llfbl), root.findViewById(R.id.llFormat), root.findViewById(R.id.llMl), root.findViewById(R.id.llRename), root.findViewById(R.id.convBtn), root.findViewById(R.id.llZl), root.findViewById(R.id.tvCurrentTime), root.findViewById(R.id.tvTotalTime), root.findViewById(R.id.videoView));
            // Ten views, starting with activity_conv_gif_a rather than container; the frame-rate
            // label uses the layout-prefixed id activity_conv_gif_tvFrameRate, not a shared id.
            case R.layout.activity_conv_gif:
                return new ActivityConvGifBindingImpl(component, root, root.findViewById(R.id.activity_conv_gif_a), root.findViewById(R.id.ivPlay), root.findViewById(R.id.activity_conv_gif_c), root.findViewById(R.id.activity_conv_gif_d), root.findViewById(R.id.sbProgress), root.findViewById(R.id.activity_conv_gif_tvFrameRate), root.findViewById(R.id.tvConvGif), root.findViewById(R.id.tvCurrentTime), root.findViewById(R.id.tvTotalTime), root.findViewById(R.id.videoView));
            // Five views: container, two layout-prefixed views, then ivGifSave and ivGifShare.
            case R.layout.activity_conv_gif_suc:
                return new ActivityConvGifSucBindingImpl(component, root, root.findViewById(R.id.container), root.findViewById(R.id.activity_conv_gif_suc_b), root.findViewById(R.id.activity_conv_gif_suc_c), root.findViewById(R.id.ivGifSave), root.findViewById(R.id.ivGifShare));
            // Twelve views; this layout uses ivConvPlayPause, sbPlay, tvPlayTime and tvPlayTotal
            // rather than the ivPlay, sbProgress and time ids of the video layouts.
            case R.layout.activity_conv_music:
                return new ActivityConvMusicBindingImpl(component, root, root.findViewById(R.id.container), root.findViewById(R.id.activity_conv_music_b), root.findViewById(R.id.ivConvPlayPause), root.findViewById(R.id.sbPlay), root.findViewById(R.id.tvConvAac), root.findViewById(R.id.tvConvFlac), root.findViewById(R.id.tvConvMp3), root.findViewById(R.id.ivRenameFile), root.findViewById(R.id.tvConvMusic), root.findViewById(R.id.tvConvWav), root.findViewById(R.id.tvPlayTime), root.findViewById(R.id.tvPlayTotal));
            // Nine views sharing ivConvPlayPause, sbPlay, tvPlayTime and tvPlayTotal with the
            // layout above; ivMusicSave and ivMusicShare come before activity_conv_music_suc_g.
            case R.layout.activity_conv_music_suc:
                return new ActivityConvMusicSucBindingImpl(component, root, root.findViewById(R.id.container), root.findViewById(R.id.activity_conv_music_suc_b), root.findViewById(R.id.ivConvPlayPause), root.findViewById(R.id.sbPlay), root.findViewById(R.id.ivMusicSave), root.findViewById(R.id.ivMusicShare), root.findViewById(R.id.activity_conv_music_suc_g), root.findViewById(R.id.tvPlayTime), root.findViewById(R.id.tvPlayTotal));
            // Six views: container, the layout-prefixed views b to e, then ivPdfSave.
            case R.layout.activity_conv_pdf_suc:
                return new ActivityConvPdfSucBindingImpl(component, root, root.findViewById(R.id.container), root.findViewById(R.id.activity_conv_pdf_suc_b), root.findViewById(R.id.activity_conv_pdf_suc_c), root.findViewById(R.id.activity_conv_pdf_suc_d), root.findViewById(R.id.activity_conv_pdf_suc_e), root.findViewById(R.id.ivPdfSave));
            // Nine views: the video player ids plus tvConvVideoSaveToHome and tvConvVideoShare,
            // placed between sbProgress and tvCurrentTime.
            case R.layout.activity_conv_video_suc:
                return new ActivityConvVideoSucBindingImpl(component, root, root.findViewById(R.id.container), root.findViewById(R.id.activity_conv_video_suc_b), root.findViewById(R.id.ivPlay), root.findViewById(R.id.sbProgress), root.findViewById(R.id.tvConvVideoSaveToHome), root.findViewById(R.id.tvConvVideoShare), root.findViewById(R.id.tvCurrentTime), root.findViewById(R.id.tvTotalTime), root.findViewById(R.id.videoView));
            // Five views; ivEditRecordClear sits fourth, between activity_edit_record_c and
            // activity_edit_record_e.
            case R.layout.activity_edit_record:
                return new ActivityEditRecordBindingImpl(component, root, root.findViewById(R.id.container), root.findViewById(R.id.activity_edit_record_b), root.findViewById(R.id.activity_edit_record_c), root.findViewById(R.id.ivEditRecordClear), root.findViewById(R.id.activity_edit_record_e));
            // Eight views with no container; a layout-prefixed view comes first, and two more
            // follow sbProgress.
            case R.layout.activity_music_extract:
                return new ActivityMusicExtractBindingImpl(component, root, root.findViewById(R.id.activity_music_extract_a), root.findViewById(R.id.ivPlay), root.findViewById(R.id.sbProgress), root.findViewById(R.id.activity_music_extract_d), root.findViewById(R.id.activity_music_extract_e), root.findViewById(R.id.tvCurrentTime), root.findViewById(R.id.tvTotalTime), root.findViewById(R.id.videoView));
            // Nine views; activity_play_location_h comes after tvTotalTime, so the order follows
            // the constructor and not the letter suffixes.
            case R.layout.activity_play_location:
                return new ActivityPlayLocationBindingImpl(component, root, root.findViewById(R.id.container), root.findViewById(R.id.activity_play_location_b), root.findViewById(R.id.ivPlay), root.findViewById(R.id.ivPlayLocationForward), root.findViewById(R.id.sbProgress), root.findViewById(R.id.tvCurrentTime), root.findViewById(R.id.tvTotalTime), root.findViewById(R.id.activity_play_location_h), root.findViewById(R.id.videoView));
            // Thirteen views; the shared ids tvStart and ivPlay sit among the layout-prefixed
            // ones, and activity_play_url_tvNoRecord comes before activity_play_url_llNoVideo.
            case R.layout.activity_play_url:
                return new ActivityPlayUrlBindingImpl(component, root, root.findViewById(R.id.container), root.findViewById(R.id.activity_play_url_etUrl), root.findViewById(R.id.activity_play_url_ivBack), root.findViewById(R.id.tvStart), root.findViewById(R.id.ivPlay), root.findViewById(R.id.activity_play_url_llPlayer), root.findViewById(R.id.activity_play_url_rvRecord), root.findViewById(R.id.sbProgress), root.findViewById(R.id.activity_play_url_tvNoRecord), root.findViewById(R.id.activity_play_url_llNoVideo), root.findViewById(R.id.tvCurrentTime), root.findViewById(R.id.tvTotalTime), root.findViewById(R.id.videoView));
            // Five views: container, then activity_sel_music_ivBack, activity_sel_music_noDataView
            // and activity_sel_music_rvMusic, then the shared tvNext.
            case R.layout.activity_sel_music:
                return new ActivitySelMusicBindingImpl(component, root, root.findViewById(R.id.container), root.findViewById(R.id.activity_sel_music_ivBack), root.findViewById(R.id.activity_sel_music_noDataView), root.findViewById(R.id.activity_sel_music_rvMusic), root.findViewById(R.id.tvNext));
            // Five views in the same order as the music picker, with activity_sel_pdf_rvPdf and
            // tvConversion in the last two slots.
            case R.layout.activity_sel_pdf:
                return new ActivitySelPdfBindingImpl(component, root, root.findViewById(R.id.container), root.findViewById(R.id.activity_sel_pdf_ivBack), root.findViewById(R.id.activity_sel_pdf_noDataView), root.findViewById(R.id.activity_sel_pdf_rvPdf), root.findViewById(R.id.tvConversion));
            // Six views: container, then activity_sel_video_b to activity_sel_video_f in letter
            // order.
            case R.layout.activity_sel_video:
                return new ActivitySelVideoBindingImpl(component, root, root.findViewById(R.id.container), root.findViewById(R.id.activity_sel_video_b), root.findViewById(R.id.activity_sel_video_c), root.findViewById(R.id.activity_sel_video_d), root.findViewById(R.id.activity_sel_video_e), root.findViewById(R.id.activity_sel_video_f));
            // Six views; the shared tvSearch sits between the layout-prefixed ivBack and rvTool
            // ids.
            case R.layout.activity_tool:
                return new ActivityToolBindingImpl(component, root, root.findViewById(R.id.container), root.findViewById(R.id.activity_tool_etSearch), root.findViewById(R.id.activity_tool_ivBack), root.findViewById(R.id.tvSearch), root.findViewById(R.id.activity_tool_rvTool), root.findViewById(R.id.activity_tool_f));
            // The longest list at twenty-eight views; activity_video_edit_trackView comes before
            // container, and activity_video_edit_tvStartTime precedes
            // activity_video_edit_tvEndTime.
            case R.layout.activity_video_edit:
                return new ActivityVideoEditBindingImpl(component, root, root.findViewById(R.id.activity_video_edit_trackView), root.findViewById(R.id.container), root.findViewById(R.id.activity_video_edit_etText), root.findViewById(R.id.activity_video_edit_ivBack), root.findViewById(R.id.ivPlay), root.findViewById(R.id.activity_video_edit_llCut), root.findViewById(R.id.activity_video_edit_llText), root.findViewById(R.id.activity_video_edit_llUpend), root.findViewById(R.id.activity_video_edit_rvColor), root.findViewById(R.id.activity_video_edit_rvFilter), root.findViewById(R.id.activity_video_edit_rvSpeed), root.findViewById(R.id.activity_video_edit_rvSplit), root.findViewById(R.id.sbProgress), root.findViewById(R.id.activity_video_edit_stickerView), root.findViewById(R.id.tvForward), root.findViewById(R.id.tvReverse), root.findViewById(R.id.activity_video_edit_tvStartTime), root.findViewById(R.id.activity_video_edit_tvEndTime), root.findViewById(R.id.tvCut), root.findViewById(R.id.tvFilter), root.findViewById(R.id.tvSave), root.findViewById(R.id.tvSpeed), root.findViewById(R.id.tvSplit), root.findViewById(R.id.tvText), root.findViewById(R.id.tvUpend), root.findViewById(R.id.tvCurrentTime), root.findViewById(R.id.tvTotalTime), root.findViewById(R.id.videoView));
            // Twelve views: container, then fragment_conv_b to fragment_conv_l in letter order.
            case R.layout.fragment_conv:
                return new FragmentConvBindingImpl(component, root, root.findViewById(R.id.container), root.findViewById(R.id.fragment_conv_b), root.findViewById(R.id.fragment_conv_c), root.findViewById(R.id.fragment_conv_d), root.findViewById(R.id.fragment_conv_e), root.findViewById(R.id.fragment_conv_f), root.findViewById(R.id.fragment_conv_g), root.findViewById(R.id.fragment_conv_h), root.findViewById(R.id.fragment_conv_i), root.findViewById(R.id.fragment_conv_j), root.findViewById(R.id.fragment_conv_k), root.findViewById(R.id.fragment_conv_l));
            // Nine views: container, then fragment_play_b to fragment_play_i in letter order.
            case R.layout.fragment_play:
                return new FragmentPlayBindingImpl(component, root, root.findViewById(R.id.container), root.findViewById(R.id.fragment_play_b), root.findViewById(R.id.fragment_play_c), root.findViewById(R.id.fragment_play_d), root.findViewById(R.id.fragment_play_e), root.findViewById(R.id.fragment_play_f), root.findViewById(R.id.fragment_play_g), root.findViewById(R.id.fragment_play_h), root.findViewById(R.id.fragment_play_i));
            default:
                // Any layout id not listed gets null, so callers must check the result before
                // using it.
                return null;
        }
    }
}
