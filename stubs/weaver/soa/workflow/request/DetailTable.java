// Stand-in for the workflow platform's class.
package weaver.soa.workflow.request;

public class DetailTable {
    private Row[] row;

    public DetailTable(Row... row) {
        this.row = row;
    }

    public Row[] getRow() {
        return row;
    }
}
