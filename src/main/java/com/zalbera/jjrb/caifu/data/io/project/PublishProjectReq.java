/*
 * Submits a new project for the token's owner by copying the fields of a Project object into the
 * form body. The Project passed in must not be null, because params() reads its fields directly.
 * parse() does not read the reply and always returns null, so a caller receives no data from this
 * request.
 */
package com.zalbera.jjrb.caifu.data.io.project;

import android.content.Context;

import com.zalbera.jjrb.caifu.data.entity.Project;
import com.zalbera.jjrb.caifu.data.io.Request;

import java.util.List;

import org.xutils.http.RequestParams;

public class PublishProjectReq extends Request<List> {

    String token;
    Project project;

    public PublishProjectReq(Context context, String token, Project project) {
        super(context);
        this.token = token;
        this.project = project;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RequestParams params() {
        RequestParams params = new RequestParams(SERVER + "/api/project/publishProjectInfo");
        params.addBodyParameter("token", token);
        // Strings go in as they are, while numeric fields are turned into text with "" +. Each key
        // matches the Project field name exactly, spelling included.
        params.addBodyParameter("projectName", project.projectName);
        params.addBodyParameter("industry", ""+project.industry);
        params.addBodyParameter("areaId", ""+project.areaId);
        params.addBodyParameter("projectValuation", "" + project.projectValuation);
        params.addBodyParameter("projectStage", "" + project.projectStage);
        params.addBodyParameter("projectHead", project.projectHead);
        params.addBodyParameter("phoneNum", project.phoneNum);
        params.addBodyParameter("creatId", "" + project.creatId);
        params.addBodyParameter("projcetIntroduce", project.projcetIntroduce);
        params.addBodyParameter("teamIntroduce", project.teamIntroduce);
        return params;
    }

    @Override
    public List parse(String result) {
        // The reply body is ignored; the result is null for any body.
        return null;
    }

    static class RealResult extends Result {
    }
}
