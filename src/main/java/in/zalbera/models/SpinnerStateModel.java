/*
 * A state's id and display name, both text; SpinnerStateAdapter shows only the name, read through
 * getState.
 */
package in.zalbera.models;

/**
 * A state of the states list.
 */
public class SpinnerStateModel {
    private String stateId;
    private String state;

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
