// Stand-in for the workflow platform's class.
package weaver.soa.workflow.request;

public class Row {
    private Cell[] cell;

    public Row(Cell... cell) {
        this.cell = cell;
    }

    public Cell[] getCell() {
        return cell;
    }
}
