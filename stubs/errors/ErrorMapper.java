// Stand-in for Play services' StatusExceptionMapper (only its presence is checked).
package errors;

public class ErrorMapper {
}
