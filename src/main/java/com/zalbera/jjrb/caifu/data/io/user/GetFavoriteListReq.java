/*
 * Fetches a page of the user's favorites. favoriteType selects both the server list and the entity
 * class that parse() builds. params() always sends the token, type and pageSize, and adds start
 * only when it is nonzero. parse() branches on the same favoriteType to one of four result
 * holders, and each holder binds "data" to a different list type.
 */
package com.zalbera.jjrb.caifu.data.io.user;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.data.entity.Article;
import com.zalbera.jjrb.caifu.data.entity.Content;
import com.zalbera.jjrb.caifu.data.entity.Interview;
import com.zalbera.jjrb.caifu.data.entity.Post;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class GetFavoriteListReq extends Request<ArrayList> {

    /**
     * These values are sent as favoriteType and select the branch in parse(): 0 gives Article, 1
     * Content, 2 Post and 3 Interview.
     */
    public static final int TYPE_CONTENT = 1;//转发财经新闻
    public static final int TYPE_ARTICLE = 0;//专栏
    public static final int TYPE_POST = 2;//热门帖
    public static final int TYPE_INTERVIEW = 3;//专访

    String token;
    int favoriteType;
    int start;
    int pageSize;

    public GetFavoriteListReq(Context context, String token, int favoriteType , int start, int pageSize) {
        super(context);
        this.token = token;
        this.favoriteType = favoriteType;
        this.start = start;
        this.pageSize = pageSize;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/favorite/getFavoritesList");
        params.setCacheMaxAge(EXPIRE_MINUTE_10);
        params.addBodyParameter("token", token);
        params.addBodyParameter("favoriteType", favoriteType + "");
        if(start != 0){
            params.addBodyParameter("start",start+"");
        }
        // pageSize is sent even when it is 0, unlike start.
        params.addBodyParameter("pageSize", pageSize + "");
        return params;
    }

    @Override
    public ArrayList parse(String json) {
        // Type 0 parses as an Article list, and so does any unmatched value, through the fallback
        // after this chain.
        if(favoriteType == TYPE_ARTICLE){
            RealResult mResult = JSON.parseObject(json, RealResult.class);
            return mResult != null ? mResult.data : null;
        }else if(favoriteType == TYPE_CONTENT){
            RealResult2 mResult = JSON.parseObject(json, RealResult2.class);
            if(mResult != null){
                // Each returned Content is marked isFavorited = 1 because it came from the
                // favorites list. A null data list skips the loop.
                for(int i = 0 ; mResult.data != null && i<mResult.data.size() ; i++){
                    mResult.data.get(i).isFavorited = 1;
                }
                return mResult != null ? mResult.data : null;
            }
        }else if(favoriteType == TYPE_POST){
            RealResult3 mResult = JSON.parseObject(json, RealResult3.class);
            return mResult != null ? mResult.data : null;
        }else if(favoriteType == TYPE_INTERVIEW){
            RealResult4 mResult = JSON.parseObject(json, RealResult4.class);
            return mResult != null ? mResult.data : null;
        }
        // This line is reached for unknown types. It is also reached for type 1 when that parse
        // returns null, in which case the same JSON is parsed again as Articles.
        RealResult mResult = JSON.parseObject(json, RealResult.class);
        return mResult != null ? mResult.data : null;
    }

    static class RealResult extends Result {
        public ArrayList<Article> data;
    }
    static class RealResult2 extends Result {
        public ArrayList<Content> data;
    }
    static class RealResult3 extends Result {
        public ArrayList<Post> data;
    }
    static class RealResult4 extends Result {
        public ArrayList<Interview> data;
    }
}
