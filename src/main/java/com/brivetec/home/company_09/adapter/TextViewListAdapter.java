/*
 * Binds text-page blocks into item_textview rows. The heading view collapses when its text is
 * empty. The body is parsed from HTML and its links are made tappable. Row clicks still reach
 * ItemAdapter's listener.
 */
package com.brivetec.home.company_09.adapter;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.brivetec.home.company_09.R;
import com.brivetec.home.company_09.model.TextViewModel;

/**
 * A row per text block: the heading, gone when empty, and the HTML body with clickable links.
 */
public class TextViewListAdapter extends ItemAdapter<TextViewModel> {

    public TextViewListAdapter(Context context, OnItemClickListener<TextViewModel> listener) {
        super(context, listener);
    }

    @Override
    int getLayout() {
        return R.layout.item_textview;
    }

    @Override
    void bind(View row, TextViewModel model) {
        TextView tvTitle = row.findViewById(R.id.tvTitle);
        tvTitle.setText(model.getTitle());
        // Visibility is set in both directions because rows are recycled: a row that was hidden
        // for an empty title must show again for a non-empty one. The title must not be null.
        tvTitle.setVisibility(model.getTitle().isEmpty() ? View.GONE : View.VISIBLE);
        TextView tvBody = row.findViewById(R.id.tvBody);
        tvBody.setText(HtmlCompat.fromHtml(model.getBody(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        // Without LinkMovementMethod, links in the body are drawn but tapping them does nothing.
        tvBody.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
