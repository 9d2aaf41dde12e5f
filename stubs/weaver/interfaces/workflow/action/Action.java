// Stand-in for the workflow platform's interface.
package weaver.interfaces.workflow.action;

import weaver.soa.workflow.request.RequestInfo;

public interface Action {
    String execute(RequestInfo requestInfo);
}
