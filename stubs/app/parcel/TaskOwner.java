// Stand-in for a measurement SDK value sent with a service task (not served): a type only.
package app.parcel;

public class TaskOwner {
}
