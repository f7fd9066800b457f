/*
 * Binds a list of string-keyed maps to RecyclerView rows from item_nuggets_bank_info. The "inType"
 * value selects a string resource from FORMATS and a key list from KEYS at the same index. The
 * values under those keys become the format arguments for the content text, while the title and
 * date are written directly.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.utils.Utils;

import java.util.List;
import java.util.Map;

/**
 * Institution disclosure rows by "inType": 0 court notice, 1 administrative penalty, 2 dishonest
 * list, 3 special attention list. Each shows its title, its date and its own detail fields.
 */
public class NuggetsBankInfoAdapter extends RecyclerView.Adapter<NuggetsBankInfoAdapter.MyViewHolder> {
    Context context;
    List<Map<String, Object>> list;
    /**
     * Indexed by inType 0 to 3; each format must take as many arguments as the KEYS row at the
     * same index has keys.
     */
    static final int[] FORMATS = {R.string.info_court_notice, R.string.info_penalty, R.string.info_discredit, R.string.info_attention};
    /**
     * The rows differ in length: inType 2 supplies two arguments and the other types supply three.
     */
    static final String[][] KEYS = {{"caseNo", "caseCause", "type"}, {"number", "department", "content"},
            {"caseNumber", "court"}, {"regNo", "department", "inReason"}};

    public NuggetsBankInfoAdapter(Context context, List<Map<String, Object>> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_nuggets_bank_info, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Map<String, Object> mp = list.get(position);
        int inType = Utils.To_Int(mp.get("inType"));
        holder.txtTitle.setText(Utils.To_String(mp.get("title")));
        // Type 3 rows keep their date under "inDate"; every other type, including unknown ones,
        // uses "date".
        holder.txtDate.setText(Utils.To_String(mp.get(inType == 3 ? "inDate" : "date")));
        // An out-of-range type would index past both tables, so its detail text is cleared
        // instead. Clearing also removes text left over from a recycled row.
        if (inType < 0 || inType > 3) {
            holder.txtContent.setText("");
            return;
        }
        Object[] values = new Object[KEYS[inType].length];
        for (int i = 0; i < values.length; i++) {
            // Arguments follow key order. For inType 1 they are number, department and content, so
            // the format's placeholders must use that order.
            values[i] = Utils.To_String(mp.get(KEYS[inType][i]));
        }
        holder.txtContent.setText(context.getString(FORMATS[inType], values));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle, txtDate, txtContent;

        MyViewHolder(View v) {
            super(v);
            txtTitle = (TextView) v.findViewById(R.id.txtTitle);
            txtDate = (TextView) v.findViewById(R.id.txtDate);
            txtContent = (TextView) v.findViewById(R.id.txtContent);
        }
    }
}
