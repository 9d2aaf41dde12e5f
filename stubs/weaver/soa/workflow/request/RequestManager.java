// Stand-in for the workflow platform's request manager.
package weaver.soa.workflow.request;

public class RequestManager {
    private String messageid;
    private String messagecontent;

    public String getMessageid() {
        return messageid;
    }

    public void setMessageid(String messageid) {
        this.messageid = messageid;
    }

    public String getMessagecontent() {
        return messagecontent;
    }

    public void setMessagecontent(String messagecontent) {
        this.messagecontent = messagecontent;
    }
}
