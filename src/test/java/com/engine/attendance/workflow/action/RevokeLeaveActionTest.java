/*
 * Tests RevokeLeaveAction against the db.properties database. Before each test, rows 0 to 4 are
 * reset to cxly 1 and cxcc 0, and records() reads them back as one string for comparison.
 */
package com.engine.attendance.workflow.action;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ResourceBundle;

import org.junit.Before;
import org.junit.Test;

import weaver.soa.workflow.request.*;

public class RevokeLeaveActionTest {
    /**
     * After a reset cxsm and cxid are null, so concat_ws leaves them out of each row.
     */
    private static final String UNCHANGED = "0|1|0,1|1|0,2|1|0,3|1|0,4|1|0";
    private Connection conn;

    @Before
    public void putRecords() throws Exception {
        ResourceBundle db = ResourceBundle.getBundle("db");
        conn = DriverManager.getConnection(db.getString("url"), db.getString("user"), db.getString("password"));
        // Deleting first lets the insert reuse ids 0 to 4 whatever an earlier run left.
        conn.createStatement().execute("delete from uf_jcl_kq_ccjl_dt1 where id < 5");
        conn.createStatement().execute("insert into uf_jcl_kq_ccjl_dt1 (id, cxly, cxcc) "
                + "values (0,1,0),(1,1,0),(2,1,0),(3,1,0),(4,1,0)");
    }

    private String records() throws Exception {
        ResultSet rs = conn.createStatement().executeQuery("select group_concat(concat_ws('|', "
                + "id, cxly, cxcc, cxsm, cxid) order by id) from uf_jcl_kq_ccjl_dt1 where id < 5");
        rs.next();
        return rs.getString(1);
    }

    @Test
    public void revokesEachRowWithACxlyid() throws Exception {
        assertEquals("1", new RevokeLeaveAction().execute(new RequestInfo("77", new DetailTableInfo())));
        assertEquals(UNCHANGED, records());

        DetailTable first = new DetailTable(new Row(new Cell("cxsm", "Plan changed"), new Cell("cxlyid", "1")),
                new Row(new Cell("cxlyid", "2")));
        // A row with an empty cxlyid updates nothing, and no row names id 4, so row 4 stays as
        // reset.
        DetailTable second = new DetailTable(new Row(new Cell("cxlyid", "3"), new Cell("cxsm", "Trip cancelled")),
                new Row(new Cell("cxlyid", "")));
        assertEquals("1", new RevokeLeaveAction().execute(new RequestInfo("77", new DetailTableInfo(first, second))));
        // Rows 1 to 3 get cxly 0, cxcc 1, their cxsm (empty, not null, when the cell is absent, as
        // row 2 shows) and request id 77 as cxid; cell order does not matter.
        assertEquals("0|1|0,1|0|1|Plan changed|77,2|0|1||77,3|0|1|Trip cancelled|77,4|1|0", records());
    }

    @Test
    public void reportsAFailureOnTheRequestManager() throws Exception {
        RequestInfo noDetails = new RequestInfo("78", null);
        assertEquals("0", new RevokeLeaveAction().execute(noDetails));
        // The message id holds request id 78 between 11111 and 22222.
        assertEquals("111117822222", noDetails.getRequestManager().getMessageid());
        assertEquals("【更改出差撤销状态action】报错，请联系管理员！", noDetails.getRequestManager().getMessagecontent());

        // A non-numeric request id also fails, and row 1 is left unchanged.
        assertEquals("0", new RevokeLeaveAction().execute(new RequestInfo("abc",
                new DetailTableInfo(new DetailTable(new Row(new Cell("cxlyid", "1")))))));
        assertEquals(UNCHANGED, records());
    }
}
