// Stand-in for the workflow platform's part: runs the action on a request of the arguments,
// the request id, then one detail row each as name=value cells joined by ';'.
package host;

import java.util.Arrays;

import com.engine.attendance.workflow.action.RevokeLeaveAction;
import weaver.soa.workflow.request.*;

public class Launcher {
    public static void main(String[] args) {
        Row[] rows = Arrays.stream(args).skip(1)
                .map(row -> new Row(Arrays.stream(row.split(";")).map(cell -> cell.split("=", 2))
                        .map(nameValue -> new Cell(nameValue[0], nameValue[1])).toArray(Cell[]::new)))
                .toArray(Row[]::new);
        RequestInfo requestInfo = new RequestInfo(args[0], new DetailTableInfo(new DetailTable(rows)));
        String result = new RevokeLeaveAction().execute(requestInfo);
        System.out.println(result);
        if ("0".equals(result)) {
            System.out.println(requestInfo.getRequestManager().getMessagecontent());
        }
    }
}
