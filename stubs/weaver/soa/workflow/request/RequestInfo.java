// Stand-in for the workflow platform's class.
package weaver.soa.workflow.request;

public class RequestInfo {
    private String requestid;
    private DetailTableInfo detailTableInfo;
    private RequestManager requestManager = new RequestManager();

    public RequestInfo(String requestid, DetailTableInfo detailTableInfo) {
        this.requestid = requestid;
        this.detailTableInfo = detailTableInfo;
    }

    public String getRequestid() {
        return requestid;
    }

    public DetailTableInfo getDetailTableInfo() {
        return detailTableInfo;
    }

    public RequestManager getRequestManager() {
        return requestManager;
    }
}
